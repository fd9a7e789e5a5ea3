package vpadialog;

import com.valdano.simulator_offline.ui.vpa.VPADialogFragment;

/** The fragment component injects VPADialogFragment's @Inject fields (sharedPrefProvider). */
public interface VPADialogInjector {
  void injectVPADialogFragment(VPADialogFragment fragment);
}
