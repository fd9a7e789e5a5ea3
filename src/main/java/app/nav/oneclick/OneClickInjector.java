package app.nav.oneclick;

/** Marks the fragment component as the injector of the one-click payment sheet. */
public interface OneClickInjector {
}
