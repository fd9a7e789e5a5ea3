/*
 * Click handler for a dialog that confirms deleting one template. It closes the dialog and reads
 * the merchant id from shared preferences. It then marks the template as chosen on the fragment
 * and launches a DeleteTemplateAction, with the merchant id and the template key, in the view
 * model's coroutine scope.
 */
package templatelist;

import android.content.DialogInterface;

import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListFragment;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel;

import androidx.lifecycle.ViewModelKt;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

public final class TemplateDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TemplateListFragment fragment;
    public final Template template;

    public TemplateDeleteConfirmListener(TemplateListFragment fragment, Template template) {
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TemplateListFragment fragment = this.fragment;
        Template template = this.template;
        // The dialog closes first, so it is gone even if a later step throws.
        dialog.dismiss();
        TemplateListViewModel viewModel = fragment.getViewModel();
        SharedPrefProvider sharedPrefProvider = fragment.sharedPrefProvider;
        // A null sharedPrefProvider ends the click here with an exception, so nothing is marked or
        // launched.
        if (sharedPrefProvider == null) {
            ArgumentChecks.throwUninitializedPropertyAccessException("sharedPrefProvider");
            throw null;
        }
        // A missing MERCHANT_ID yields the given default instead of null.
        String merchantId = sharedPrefProvider.getString("MERCHANT_ID", "");
        ArgumentChecks.checkNotNull(merchantId);
        String templateKey = template.getKey();
        ArgumentChecks.checkNotNullParameter("templateKey", templateKey);
        // The list screen shows this template as the current one once the call succeeds.
        fragment.setChosenTemplate(template);
        // Runs the deletion in the view model's coroutine scope.
        ArgumentChecks.launch(ViewModelKt.getViewModelScope(viewModel), null, new DeleteTemplateAction(viewModel, merchantId, templateKey, null), 3);
    }
}
