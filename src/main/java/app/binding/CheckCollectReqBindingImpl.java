/*
 * Keeps a progress indicator's visibility and a status label in step with two LiveData fields of
 * the view model. executeBindings reads each field, registers it with updateLiveDataRegistration
 * and writes its view. When a registered LiveData changes, onFieldChange sets that field's dirty
 * bit, so the next pass rewrites only the matching view. Bits: 0x1 isLoading, 0x2 statusMessage,
 * 0x8 initial.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.checkCollectReq.CheckCollectReqViewModel;

public final class CheckCollectReqBindingImpl extends CheckCollectReqBinding {

  // dirty flag
  public long mDirtyFlags = -1L;

  public CheckCollectReqBindingImpl(View root) {
      // Three slots: root, indicator and label; every view carries an expression, so no id map is
      // needed.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null));
  }
  private CheckCollectReqBindingImpl(View root, Object[] bindings) {
    super(root
      , (CircularProgressIndicator) bindings[1]
      , (TextView) bindings[2]
      );
    this.loadingIndicator.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 is in every mask executeBindings tests, so the first pass writes both views.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is isLoading and 1 is statusMessage, matching the ids passed to
    // updateLiveDataRegistration in executeBindings. Only fieldId 0 sets a dirty bit and returns
    // true.
    switch (localFieldId) {
      case 0 :
        androidx.lifecycle.LiveData viewModelIsLoading = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        androidx.lifecycle.LiveData viewModelStatusMessage = (androidx.lifecycle.LiveData) object;
        return onChangeViewModelStatusMessage(fieldId);
    }
    return false;
  }

  /**
   * Marks the status text dirty when the statusMessage LiveData reports fieldId 0, and returns
   * true to ask for a rebind.
   */
  public final boolean onChangeViewModelStatusMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckCollectReqViewModel viewModel = mViewModel;
    // Starts as VISIBLE but is applied only under mask 0xd, where it is recomputed before use.
    int viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
    java.lang.String viewModelStatusMessageGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData viewModelIsLoading = null;
            if (viewModel != null) {
              // read viewModel.isLoading
              viewModelIsLoading = viewModel.isLoading;
            }
            // Observes this LiveData under local id 0 so its changes return through onFieldChange;
            // with no view model, null is registered in slot 0.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // safeUnbox turns a null value or a null LiveData into false, so the indicator is GONE
            // unless isLoading holds true.
            boolean viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if (viewModelIsLoadingGetValue) {
                // These bits mark only the local copy and are not read again in this pass.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (!viewModelIsLoadingGetValue) {
                viewModelIsLoadingViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData viewModelStatusMessage = null;
            if (viewModel != null) {
              // read viewModel.statusMessage
              viewModelStatusMessage = viewModel.statusMessage;
            }
            updateLiveDataRegistration(1, viewModelStatusMessage);

            // With no view model or no LiveData the text stays null, and the label is set from
            // null.
            if (viewModelStatusMessage != null) {
              // read viewModel.statusMessage.getValue()
              viewModelStatusMessageGetValue = (String) viewModelStatusMessage.getValue();
            }
        }
    }
    // The inner branches only compute values; the views are written here under the same masks, 0xd
    // for the indicator and 0xe for the label.
    if ((dirtyFlags & 0xdL) != 0) {
      this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusMessageGetValue);
    }
  }
}
