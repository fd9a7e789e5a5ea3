package dialog;

import android.content.DialogInterface;

/** What a DialogBuilder's dialog shows: title, message, icon and its two buttons. */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public int iconId;
}
