/*
 * Binds the template-selection layout: the container and its "Template: " title follow the
 * template variable, and a progress bar follows the status of the view model's templates LiveData.
 * Setters and onFieldChange only set dirtyFlags bits under the lock and request a rebind.
 * executeBindings snapshots and clears those bits, recomputes only the groups whose mask is hit,
 * and registers the LiveData again in observer slot 0. Bit 0x2 comes from setTemplate, bit 0x1
 * from a templates change and bit 0x8 from construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel;
import payment.model.Resource;
import util.Strings;

public final class TemplateSelectBinding extends TemplateSelectBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id fill slots 4 to 6, and slot 6 (templateList) becomes recyclerView; slots 1
    // to 3 come from the layout's binding tags.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.titleCurrentTemplate, 4);
    sViewsWithIds.put(R.id.selectTemplate, 5);
    sViewsWithIds.put(R.id.templateList, 6);
  }

  public long dirtyFlags;

  public final ProgressBar progressBar;

  public TemplateSelectBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
  }

  private TemplateSelectBinding(View view, Object[] bindings) {
    super(view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[2]);

    this.dirtyFlags = -1L;
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x8 is inside both masks 0xA and 0xD, so the first pass computes the title, the
      // container visibility and the progress bar.
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Template template = this.template;
    TemplateListViewModel viewModel = this.viewModel;
    long templateFlags = dirtyFlags & 0xA;
    boolean loading = false;
    // 0 is View.VISIBLE, but these defaults are applied only when their mask is dirty, and by then
    // they have been recomputed.
    int visible = 0;
    int progressVisibility = 0;
    String title = null;
    if (templateFlags != 0) {
      boolean templateNotNull = template != null;
      if ((templateFlags & 0xA) != 0) {
        if (templateNotNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if (template != null) {
        // read template.getName()
        title = template.getName();
      }
      // Example: setTemplate(null) sets bit 0x2, so this pass hides the container with GONE and
      // builds the title from a null name.
      visible = templateNotNull ? View.VISIBLE : View.GONE;
      title = Strings.concat("Template: ", title);
    }
    // Mask 0xD covers bit 0x1, set by onFieldChange when templates changes, plus bit 0x4 and the initial bit
    // 0x8.
    if ((dirtyFlags & 0xD) != 0) {
      // read viewModel.templates
      androidx.lifecycle.MutableLiveData templates = null;
      if (viewModel != null) {
        templates = viewModel.templates;
      }
      // Slot 0 here pairs with case 0 in onFieldChange.
      updateLiveDataRegistration(0, templates);

      // A null LiveData or null value yields a null resource, which is read as status 0 and so as
      // not loading.
      Resource resource = templates != null ? (Resource) templates.getValue() : null;
      // the progress bar is shown only while the resource status is 3
      loading = (resource != null ? resource.status : 0) == 3;
      if ((dirtyFlags & 0xD) != 0) {
        if (loading) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      progressVisibility = loading ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xA) != 0) {
      this.container.setVisibility(visible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0xD) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.MutableLiveData templates = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      default:
        return false;
    }
  }

  @Override
  public void setTemplate(Template template) {
    this.template = template;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // 17 is the property id reported to the binding's property-change callbacks. requestRebind
    // then schedules executeBindings, where bit 0x2 falls in mask 0xA.
    notifyPropertyChanged(17);
    requestRebind();
  }
}
