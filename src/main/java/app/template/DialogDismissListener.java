package app.template;

import android.content.DialogInterface;

/** A dialog button that only closes the dialog (the int tells the call sites apart). */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
