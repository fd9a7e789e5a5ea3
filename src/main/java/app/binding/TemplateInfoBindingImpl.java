/*
 * Drives the template-info view from two LiveData fields of the view model. isLoading shows the
 * progress bar and disables the input and save button, and the merged template list shows or hides
 * the templates section. executeBindings registers both fields, works out visibility and enabled
 * state, then writes only the views whose masks matched. onFieldChange sets the bit of whichever
 * LiveData changed, and a save click goes through _internalCallbackOnClick to
 * saveMerchantIdFromInput on the handler. Bits: 0x1 isLoading, 0x2 templates, 0x10 initial.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel;

import androidx.databinding.generated.callback.OnClickListener;

import templateinfo.TemplateInfoActions;

import java.util.List;

public final class TemplateInfoBindingImpl extends TemplateInfoBinding implements OnClickListener.Listener {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.merchantDetails, 5);
    sViewsWithIds.put(R.id.currentMerchant, 6);
    sViewsWithIds.put(R.id.merchantId, 7);
    sViewsWithIds.put(R.id.currentTemplates, 8);
    sViewsWithIds.put(R.id.templateList, 9);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  // listeners
  public final OnClickListener mCallback8;

  public TemplateInfoBindingImpl(View root) {
      // Ten slots: 0 is the root, 1 to 4 the views with expressions, 5 to 9 the views from
      // sViewsWithIds; templateList is slot 9.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
  }
  private TemplateInfoBindingImpl(View root, Object[] bindings) {
    super(root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (android.widget.Button) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      );
    TextView currentMerchant = (TextView) bindings[6];
    TextView currentTemplates = (TextView) bindings[8];
    ConstraintLayout merchantDetails = (ConstraintLayout) bindings[5];
    TextInputLayout merchantId = (TextInputLayout) bindings[7];
    this.templatesSection.setTag(null);
    this.progressBar.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.merchantIdInput.setTag(null);
    this.saveButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // executeBindings attaches this to saveButton on the initial pass (0x10).
    mCallback8 = new OnClickListener(this, 1);
    synchronized(this) {
        // 0x10 is in the masks 0x19, 0x1a and 0x10, so the first pass writes every view and
        // attaches the click listener.
        mDirtyFlags = 16L;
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
  public final void setHandler(TemplateInfoActions Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // No mask in executeBindings tests 0x4; the click path reads mHandler when the click happens.
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is isLoading (bit 0x1) and 1 is the templates LiveData (bit 0x2); any other
    // fieldId leaves the flags alone and returns false.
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
        androidx.lifecycle.MediatorLiveData viewModelTemplates = (androidx.lifecycle.MediatorLiveData) object;
        return onChangeViewModelTemplates(fieldId);
    }
    return false;
  }

  /**
   * Returns true only for fieldId 0, after marking the templates section for rebinding.
   */
  public final boolean onChangeViewModelTemplates(int fieldId) {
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
    TemplateInfoViewModel viewModel = mViewModel;
    // GONE is the default; the section becomes VISIBLE only when the list is non-null and
    // non-empty.
    int viewModelTemplatesViewVISIBLEViewGONE = View.GONE;
    boolean viewModelHasTemplates = true;
    List viewModelTemplatesGetValue = null;
    int viewModelIsLoadingViewVISIBLEViewGONE;
    boolean inputEnabled;
    boolean viewModelTemplatesNotEmpty;

    // 0x1b is the union of the loading mask 0x19 and the templates mask 0x1a.
    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelIsLoading = null;
            // read viewModel.isLoading
            if (viewModel != null) {
              viewModelIsLoading = viewModel.isLoading;
            }
            updateLiveDataRegistration(0, viewModelIsLoading);

            boolean viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if(viewModelIsLoadingBoolean) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // While loading, the input and save button are disabled: isLoading true gives a
            // VISIBLE progress bar and inputEnabled false, and null or false gives GONE and true.
            inputEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsLoadingBoolean);
        } else {
            // These placeholders never reach the views, because the same 0x19 mask guards the
            // writes below.
            viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
            inputEnabled = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.MediatorLiveData viewModelTemplates = null;
            // read viewModel.templates
            if (viewModel != null) {
              viewModelTemplates = viewModel.mergedFlowItems;
            }
            // Observes the MediatorLiveData under local id 1 so that later changes return through
            // onFieldChange.
            updateLiveDataRegistration(1, viewModelTemplates);

            if (viewModelTemplates != null) {
              // read viewModel.templates.getValue()
              viewModelTemplatesGetValue = (List) viewModelTemplates.getValue();
            }

            // A null list counts as not empty here; the null check after this block excludes it by
            // testing the list itself.
            viewModelTemplatesNotEmpty = !(viewModelTemplatesGetValue != null ? viewModelTemplatesGetValue.isEmpty() : false);
            if(viewModelTemplatesNotEmpty) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        } else {
            viewModelTemplatesNotEmpty = false;
        }
    } else {
        viewModelTemplatesNotEmpty = false;
        viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
        inputEnabled = false;
    }
    // Trace: a null list sets 0x400 but fails the null test, and an empty list sets 0x200, so both
    // end with hasTemplates false and the section GONE; only a non-empty list keeps it true and
    // VISIBLE.
    if ((dirtyFlags & 0x400L) == 0 || viewModelTemplatesGetValue == null) {
        viewModelHasTemplates = false;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        if (!viewModelTemplatesNotEmpty) {
            viewModelHasTemplates = false;
        }
        if(viewModelHasTemplates) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
        if (viewModelHasTemplates) {
            viewModelTemplatesViewVISIBLEViewGONE = View.VISIBLE;
        }
    } else {
        // Reached only when 0x1a is clear, and in that case the section is not written.
        viewModelTemplatesViewVISIBLEViewGONE = View.VISIBLE;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.templatesSection.setVisibility(viewModelTemplatesViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
      this.merchantIdInput.setEnabled(inputEnabled);
      this.saveButton.setEnabled(inputEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached once; the listener forwards clicks to _internalCallbackOnClick with source id 1.
      this.saveButton.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read at click time, so the handler can be set or replaced after binding; with no handler
    // set, the click is ignored.
    TemplateInfoActions handler = mHandler;
    boolean handlerJavaLangObjectNull = (handler) != (null);
    // Casts to TemplateInfoFragment, so any other TemplateInfoActions implementation throws
    // ClassCastException.
    if (handlerJavaLangObjectNull) {
      ((TemplateInfoFragment) handler).saveMerchantIdFromInput();
    }
  }
}
