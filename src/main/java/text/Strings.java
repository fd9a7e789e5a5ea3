package text;

/** String building for messages of the form "index: 3, size: 2". */
public final class Strings {
    public Strings() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
