package mandatedetail;

/** Marks the fragment component as MandateDetailFragment's injector (its generatedComponent() is cast to this). */
public interface MandateDetailInjector {
}
