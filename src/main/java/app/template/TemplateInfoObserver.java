package app.template;

import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merges the template flows with the merchant's configured templates whenever either arrives:
 * 0 observes the flows (List), 1 the templates by flow key (Map).
 */
public final class TemplateInfoObserver implements Function1<Object, Unit> {
  public final TemplateInfoViewModel viewModel;
  public final int source;

  public TemplateInfoObserver(TemplateInfoViewModel viewModel, int source) {
    this.viewModel = viewModel;
    this.source = source;
  }

  @Override
  public Unit invoke(Object value) {
    if (source == 0) {
      TemplateInfoViewModel.combineFlowsWithTemplates(viewModel, (Map) viewModel.templatesData.getValue(), (List) value);
    } else {
      TemplateInfoViewModel.combineFlowsWithTemplates(viewModel, (Map) value, (List) viewModel.flowsData.getValue());
    }
    return Unit.INSTANCE;
  }
}
