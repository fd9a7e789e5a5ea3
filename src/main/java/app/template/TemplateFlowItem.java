package app.template;

import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.data.network.template.TemplateFlow;

import java.util.Objects;

/** One row of the template screen: a template flow and the template the merchant chose for it, if any. */
public final class TemplateFlowItem {
    public final TemplateFlow flow;
    public final Template template;

    public TemplateFlowItem(TemplateFlow flow, Template template) {
        this.flow = flow;
        this.template = template;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TemplateFlowItem)) {
            return false;
        }
        TemplateFlowItem that = (TemplateFlowItem) other;
        return flow.equals(that.flow) && Objects.equals(template, that.template);
    }

    @Override
    public int hashCode() {
        return flow.hashCode() * 31 + Objects.hashCode(template);
    }
}
