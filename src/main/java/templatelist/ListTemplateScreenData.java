/*
 * Value class pairing a flow name with the list of templates shown for it; the constructor passes
 * both to null checks, and equals, hashCode and toString compare and print both fields.
 */
package templatelist;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.data.network.template.Template;

import java.util.List;

public final class ListTemplateScreenData {
    public final String flowName;
    public final List<Template> templates;

    public ListTemplateScreenData(String flowName, List templates) {
        ArgumentChecks.checkNotNullParameter("flowName", flowName);
        ArgumentChecks.checkNotNullParameter("templates", templates);
        this.flowName = flowName;
        this.templates = templates;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this class with
        // flowName and templates equal under ArgumentChecks.areEqual.
        if (this != other) {
            if ((other instanceof ListTemplateScreenData)) {
                ListTemplateScreenData that = (ListTemplateScreenData) other;
                if (!ArgumentChecks.areEqual(this.flowName, that.flowName)) {
                    return false;
                }
                if (!ArgumentChecks.areEqual(this.templates, that.templates)) {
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
        // Combines the hashes as flowName * 31 + templates, e.g. field hashes 2 and 5 give 67;
        // neither field is null-tested here.
        int result = (this.flowName.hashCode() * 31) + this.templates.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as ListTemplateScreenData(flowName=f, templates=[...]).
        return new StringBuilder().append("ListTemplateScreenData(flowName=").append(this.flowName).append(", templates=").append(this.templates).append(")").toString();
    }
}
