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
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 4 to 6 hold views without expressions. Slots 0 to 3 are the root, container, title and
    // progress bar the constructor casts.
    sparseIntArray.put(R.id.titleCurrentTemplate, 4);
    sViewsWithIds.put(R.id.selectTemplate, 5);
    sViewsWithIds.put(R.id.templateList, 6);
  }

  public long dirtyFlags;

  public final ProgressBar progressBar;

  public TemplateSelectBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
  }

  private TemplateSelectBinding(View view, Object[] os) {
    super(view, (ConstraintLayout) os[1], (RecyclerView) os[6], (TextView) os[2]);

    this.dirtyFlags = -1L;
    this.container.setTag(null);
    ((ConstraintLayout) os[0]).setTag(null);
    this.progressBar = (ProgressBar) os[3];
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    TextView textView = (TextView) os[5];
    TextView textView1 = (TextView) os[4];
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x8 is the initial bit and lies in both masks 0xA and 0xD, so the first pass sets every
      // view.
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j2;
    synchronized (this) {
      j2 = dirtyFlags;
      dirtyFlags = 0;
    }
    Template template = this.template;
    TemplateListViewModel viewModel = this.viewModel;
    // Mask 0xA is the template bit 0x2 plus the initial bit 0x8.
    long j3 = j2 & 0xA;
    boolean z = false;
    int visible = 0;
    int progressVisibility = 0;
    String str = null;
    if (j3 != 0) {
      boolean templateNotNull = template != null;
      if ((j3 & 0xA) != 0) {
        if (templateNotNull) {
          j2 |= 0x20L;
        } else {
          j2 |= 0x10L;
        }
      }
      if (template != null) {
        // read template.getName()
        str = template.getName();
      }
      // A null template hides the whole container with GONE.
      visible = templateNotNull ? View.VISIBLE : View.GONE;
      str = Strings.concat("Template: ", str);
    }
    // Mask 0xD covers bit 0x1, set by J when templates changes, plus bit 0x4 and the initial bit
    // 0x8.
    if ((j2 & 0xD) != 0) {
      // read viewModel.templates
      androidx.lifecycle.MutableLiveData templates = null;
      if (viewModel != null) {
        templates = viewModel.templates;
      }
      // Slot 0 here pairs with case 0 in J.
      updateLiveDataRegistration(0, templates);

      Resource resource = templates != null ? (Resource) templates.getValue() : null;
      // the progress bar is shown only while the resource status is 3
      z = (resource != null ? resource.status : 0) == 3;
      if ((j2 & 0xD) != 0) {
        if (z) {
          j2 |= 0x80L;
        } else {
          j2 |= 0x40L;
        }
      }
      progressVisibility = z ? View.VISIBLE : View.GONE;
    }
    if ((j2 & 0xA) != 0) {
      this.container.setVisibility(visible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
    }
    if ((j2 & 0xD) != 0) {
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
  public final boolean onFieldChange(int i2, Object object, int i3) {
    switch (i2) {
      case 0: {
        androidx.lifecycle.MutableLiveData templates = (androidx.lifecycle.MutableLiveData) object;
        if (i3 == 0) {
          synchronized (this) {
            // Bit 0x1 is outside mask 0xA, so a templates change redraws only the progress bar.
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
      // Bit 0x2 is outside mask 0xD, so a new template redraws the container and title but not the
      // progress bar.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
}
