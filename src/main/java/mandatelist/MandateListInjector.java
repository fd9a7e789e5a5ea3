package mandatelist;

/** Marks the fragment component as MandateListFragment's injector (its generatedComponent() is cast to this). */
public interface MandateListInjector {
}
