/*
 * Declares the binding for a collect-request status view: a loading indicator and a status label,
 * driven by a CheckCollectReqViewModel that the subclass reads in executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel;

public abstract class CheckCollectReqBinding extends androidx.databinding.ViewDataBinding {

  public CheckCollectReqViewModel mViewModel;

  public final CircularProgressIndicator loadingIndicator;

  public final TextView statusText;

  public CheckCollectReqBinding(View _root, CircularProgressIndicator loadingIndicator,
      TextView statusText) {
    // Two observable fields, the view model's isLoading and statusMessage LiveData, registered as
    // local ids 0 and 1.
    super(2, _root, null);
    this.loadingIndicator = loadingIndicator;
    this.statusText = statusText;
  }
}
