/*
 * Abstract binding base for a template-selection layout, holding its container, list, title and
 * search field plus the Template and TemplateListViewModel variables; setTemplate is left to the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel;

public abstract class TemplateSelectBase extends ViewDataBinding {

 // targets

 public final ConstraintLayout container;
 public final RecyclerView recyclerView;
 public final TextView titleView;
 /** The search field (id searchEditTxt) that filters the list as the user types. */
 public final android.widget.EditText searchEditTxt;
 public Template template;
 public TemplateListViewModel viewModel;

 public TemplateSelectBase(View view, ConstraintLayout container, RecyclerView recyclerView, TextView titleView) {
  // The 1 reserves one observable local field slot, the slot 0 that the subclass uses for the
  // templates LiveData.
  super(1, view,  null);
  this.container = container;
  this.recyclerView = recyclerView;
  this.titleView = titleView;
  // It is found by id rather than through mapBindings, so it is null if the inflated view has no
  // searchEditTxt.
  this.searchEditTxt = view.findViewById(com.valdano.simulator_offline.R.id.searchEditTxt);
 }

// abstract methods
 public abstract void setTemplate(Template newTemplate);
}
