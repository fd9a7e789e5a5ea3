package templatelist;

import com.valdano.simulator_offline.data.network.template.Template;

import g4.g4_2;

/**
 * Navigation arguments: flowKey must be non-null for hashing, while selectedTemplate may be null.
 */
public final class TemplateListFragmentArgs {
    public final String flowKey;
    public final Template selectedTemplate;

    public TemplateListFragmentArgs(String flowKey, Template selectedTemplate) {
        this.flowKey = flowKey;
        this.selectedTemplate = selectedTemplate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof TemplateListFragmentArgs)) {
                TemplateListFragmentArgs that = (TemplateListFragmentArgs) other;
                if (!g4_2.b(this.flowKey, that.flowKey)) {
                    return false;
                }
                if (!g4_2.b(this.selectedTemplate, that.selectedTemplate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flowKeyHash = this.flowKey.hashCode();
        Template template = this.selectedTemplate;
        int templateHash;
        // A null template contributes 0, so a flowKey hash of 5 gives 5 * 31 + 0 = 155.
        if (template == null) {
            templateHash = 0;
        } else {
            templateHash = template.hashCode();
        }
        return ((flowKeyHash * 31) + templateHash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("TemplateListFragmentArgs(flowKey=").append(this.flowKey).append(", selectedTemplate=").append(this.selectedTemplate).append(")").toString();
    }
}
