package homemenu;

/** The screen that a home menu row hands its clicks to (HomeItemBinding casts it back). */
public interface HomeHandler {
}
