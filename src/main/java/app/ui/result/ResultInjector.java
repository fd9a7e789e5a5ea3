package app.ui.result;

/** Marks the fragment component as the injector of a fragment (its generatedComponent() is cast to this). */
public interface ResultInjector {
}
