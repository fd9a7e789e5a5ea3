/*
 * Builds an AlertDialog from the values a caller stores in params, copying the title, message and
 * both buttons onto a standard builder.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Collects a dialog's texts, icon and buttons in params, then makes the AlertDialog from them. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener);
        // An icon id of zero, the int default, means no icon is set.
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        return builder.create();
    }
}
