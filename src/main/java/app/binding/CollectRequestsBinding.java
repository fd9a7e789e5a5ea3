/*
 * Declares the binding for a collect-requests view: a back button, a ViewPager2 of requests and a
 * progress indicator, plus a CollectRequestViewModel variable for the subclass to read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel;

public abstract class CollectRequestsBinding extends androidx.databinding.ViewDataBinding {

  public CollectRequestViewModel mViewModel;

  public final AppCompatImageButton backButton;

  public final ViewPager2 requestPager;

  public final CircularProgressIndicator progressIndicator;

  public CollectRequestsBinding(View _root, AppCompatImageButton backButton,
      ViewPager2 requestPager, CircularProgressIndicator progressIndicator) {
    // One observable field is reserved for a LiveData the subclass watches.
    super(1, _root, null);
    this.backButton = backButton;
    this.requestPager = requestPager;
    this.progressIndicator = progressIndicator;
  }
}
