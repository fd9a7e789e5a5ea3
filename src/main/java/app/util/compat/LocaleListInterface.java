package app.util.compat;

/**
 * What LocaleListWrapper forwards to the platform LocaleList. AndroidX core keeps its own
 * interface of this kind package-private, so the wrapper's calls are declared here.
 */
public interface LocaleListInterface {
    String getLanguageTags();

    Object getLocaleList();

    java.util.Locale get(int index);

    boolean isEmpty();

    int size();
}
