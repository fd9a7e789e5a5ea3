/*
 * Stand-in: play-services-measurement's holder of long-valued flags (not on the registries this
 * build reaches), under the name the library copies call. Each flag's b() reads its value; with no
 * measurement service here each keeps its default.
 */
package com.google.android.gms.internal.measurement;

public final class x6_2 {
    static final x6_2 INSTANCE = new x6_2();

    /** A flag whose value b() reads. */
    public static final class Flag {
        private final Long value;

        Flag(long value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }

    public static final Flag m = new Flag(0L);
    public static final Flag v = new Flag(0L);
}
