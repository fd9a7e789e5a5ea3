package templateinfo;

/** Marks the fragment component as the injector of a fragment (its generatedComponent() is cast to this). */
public interface TemplateInfoInjector {
}
