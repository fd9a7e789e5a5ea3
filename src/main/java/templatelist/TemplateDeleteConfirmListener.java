package templatelist;

import android.content.DialogInterface;

import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListFragment;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListViewModel;

import db.v_2;

import g4.g4_2;

import prefs.SharedPrefProvider;

/**
 * Confirm handler for deleting one template: closes the dialog, reads the merchant id, then starts
 * the deletion.
 */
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
        // Dismissal comes first, so the dialog closes even if a later step throws.
        dialog.dismiss();
        TemplateListViewModel viewModel = fragment.getViewModel();
        SharedPrefProvider sharedPrefProvider = fragment.sharedPrefProvider;
        // A missing provider throws here, before any deletion is started.
        if (sharedPrefProvider == null) {
            g4_2.J("sharedPrefProvider");
            throw null;
        }
        // A missing MERCHANT_ID yields the empty default, which is still passed on to the
        // deletion.
        String merchantId = sharedPrefProvider.getString("MERCHANT_ID", "");
        g4_2.g(merchantId);
        String templateKey = template.getKey();
        g4_2.j("templateKey", templateKey);
        // Runs the deletion in the view model's coroutine scope.
        g4_2.w(v_2.i(viewModel), null, new DeleteTemplateAction(viewModel, merchantId, templateKey, null), 3);
    }
}
