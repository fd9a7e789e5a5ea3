package app.template;

import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TemplateInfoViewModel's two merge sources: variant 0 receives the template flows, variant 1 the
 * merchant's chosen templates by flow key; each joins its new value with the other's current one.
 */
public final class TemplateInfoObserver implements Function1<Object, Unit> {
    public final TemplateInfoViewModel viewModel;
    public final int variant;

    public TemplateInfoObserver(TemplateInfoViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object value) {
        if (variant == 0) {
            TemplateInfoViewModel.combineFlowsWithTemplates(viewModel, (Map) viewModel.templatesData.getValue(), (List) value);
        } else {
            TemplateInfoViewModel.combineFlowsWithTemplates(viewModel, (Map) value, (List) viewModel.flowsData.getValue());
        }
        return Unit.INSTANCE;
    }
}
