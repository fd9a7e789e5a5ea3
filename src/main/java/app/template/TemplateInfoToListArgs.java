/*
 * Navigation directions from the template info screen to the template list. The bundle carries the
 * flow's key as a string and that flow's current template as a Serializable.
 */
package app.template;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.template.Template;

/** templateInfoFragment to templateListFragment, with the flow's key and its current template (may be null). */
public final class TemplateInfoToListArgs implements NavDirections {
    public final String flowKey;
    public final Template selectedTemplate;

    public TemplateInfoToListArgs(String flowKey, Template selectedTemplate) {
        this.flowKey = flowKey;
        this.selectedTemplate = selectedTemplate;
    }

    @Override
    public int getActionId() {
        return R.id.action_templateInfoFragment_to_templateListFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("flowKey", flowKey);
        // putSerializable needs Template to be Serializable. A null template is still stored, so
        // the key is present either way.
        arguments.putSerializable("selectedTemplate", selectedTemplate);
        return arguments;
    }
}
