package app.nav.resolve;

/** Marks the fragment component as the injector of a fragment (its generatedComponent() is cast to this). */
public interface ResolveInjector {
}
