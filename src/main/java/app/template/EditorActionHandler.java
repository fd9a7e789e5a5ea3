/*
 * Connects the merchant id field's keyboard action to the fragment's save: done or go from the
 * soft keyboard, or a hardware Enter press, calls saveMerchantIdFromInput and consumes the event.
 */
package app.template;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

/** The keyboard's done/go action on the merchant id field saves the id, as the save button does. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final TemplateInfoFragment fragment;

    public EditorActionHandler(TemplateInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // event can be null for soft-keyboard actions, so it is checked first. Only ACTION_DOWN
        // counts, so one Enter press saves once rather than on both down and up.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enter) {
            fragment.saveMerchantIdFromInput();
            return true;
        }
        // Returning false leaves any other action to the default handling.
        return false;
    }
}
