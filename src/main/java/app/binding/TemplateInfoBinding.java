/*
 * Declares the binding for a template-info view: a merchant-id input, a save button, a progress
 * bar and a templates section with its list. A TemplateInfoViewModel and a TemplateInfoActions
 * click handler, held by the subclass, drive them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel;

import templateinfo.TemplateInfoActions;

public abstract class TemplateInfoBinding extends androidx.databinding.ViewDataBinding {

  public TemplateInfoViewModel mViewModel;

  public TemplateInfoActions mHandler;

  public final ConstraintLayout templatesSection;

  public final ProgressBar progressBar;

  public final TextInputEditText merchantIdInput;

  public final Button saveButton;

  public final RecyclerView templateList;

  public TemplateInfoBinding(View _root, ConstraintLayout templatesSection, ProgressBar progressBar,
      TextInputEditText merchantIdInput, Button saveButton, RecyclerView templateList) {
    // Two observable fields, matching local ids 0 (isLoading) and 1 (the templates LiveData) in
    // the subclass.
    super(2, _root, null);
    this.templatesSection = templatesSection;
    this.progressBar = progressBar;
    this.merchantIdInput = merchantIdInput;
    this.saveButton = saveButton;
    this.templateList = templateList;
  }

  /**
   * Only the handler has a setter; mViewModel is assigned directly.
   */
  public abstract void setHandler(TemplateInfoActions handler);
}
