/*
 * Holds the navigation arguments of the template list screen: a required non-null flowKey and a
 * selectedTemplate that must be present in the Bundle but may be null. fromBundle checks and reads
 * both, and equals, hashCode and toString treat a null template as a valid state.
 */
package templatelist;

import android.os.Bundle;

import com.valdano.simulator_offline.data.network.template.Template;

import checks.ArgumentChecks;

public final class TemplateListFragmentArgs {
    public final String flowKey;
    public final Template selectedTemplate;

    public TemplateListFragmentArgs(String flowKey, Template selectedTemplate) {
        this.flowKey = flowKey;
        this.selectedTemplate = selectedTemplate;
    }

    /** Reads the arguments of templateListFragment: flowKey (required) and selectedTemplate (present, may be null). */
    public static TemplateListFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so getSerializable can resolve the Template
        // class.
        bundle.setClassLoader(TemplateListFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are rejected separately, each with its own
        // message.
        if (!bundle.containsKey("flowKey")) {
            throw new IllegalArgumentException("Required argument \"flowKey\" is missing and does not have an android:defaultValue");
        }
        String flowKey = bundle.getString("flowKey");
        if (flowKey == null) {
            throw new IllegalArgumentException("Argument \"flowKey\" is marked as non-null but was passed a null value.");
        }
        // For selectedTemplate only the key's presence is checked; a key stored with null gives a
        // null selectedTemplate.
        if (!bundle.containsKey("selectedTemplate")) {
            throw new IllegalArgumentException("Required argument \"selectedTemplate\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException if the stored Serializable is not a Template.
        return new TemplateListFragmentArgs(flowKey, (Template) bundle.getSerializable("selectedTemplate"));
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this class with
        // flowKey and selectedTemplate equal under ArgumentChecks.areEqual, where two null
        // templates count as equal.
        if (this != other) {
            if ((other instanceof TemplateListFragmentArgs)) {
                TemplateListFragmentArgs that = (TemplateListFragmentArgs) other;
                if (!ArgumentChecks.areEqual(this.flowKey, that.flowKey)) {
                    return false;
                }
                if (!ArgumentChecks.areEqual(this.selectedTemplate, that.selectedTemplate)) {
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
        // A null template contributes 0, e.g. a flowKey hash of 10 with no template gives 310.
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
        // Produces text such as TemplateListFragmentArgs(flowKey=k, selectedTemplate=null) when no
        // template is set.
        return builder.append("TemplateListFragmentArgs(flowKey=").append(this.flowKey).append(", selectedTemplate=").append(this.selectedTemplate).append(")").toString();
    }
}
