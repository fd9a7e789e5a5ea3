/*
 * Static helpers: one chains three strings into a StringBuilder for further appends, and one
 * leaves a status code's name to EnumSupport.
 */
package strings;

import enums.EnumSupport;

/** Log-message building for resource statuses. */
public final class StringSupport {
    private StringSupport() {
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String statusName(int status) {
        return EnumSupport.statusName(status);
    }
}
