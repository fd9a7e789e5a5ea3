package app.ui.result;

/** Marks the fragment component as the injector of a fragment (its generatedComponent() is cast to this). */
public interface ResultInjector {
  void injectResultFragment(com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultFragment fragment);
}
