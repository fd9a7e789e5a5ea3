package names;

/** Gives a default name, or null when there is none. */
public interface NameProvider {
    String getDefaultName();
}
