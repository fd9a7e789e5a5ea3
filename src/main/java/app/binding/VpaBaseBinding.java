/*
 * Abstract base that keeps the submit button, the VPA input and a callback slot; VpaDialogBinding
 * reads the callback when the button is clicked.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import vpadialog.VpaDialogCallback;

public abstract class VpaBaseBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton submitButton;
   public final TextInputEditText vpaInput;
   /**
    * Null until assigned, and while it is null VpaDialogBinding ignores submit clicks.
    */
   public VpaDialogCallback callback;

   public VpaBaseBinding(View view, MaterialButton submitButton, TextInputEditText vpaInput) {
      super(0, view, null);
      this.submitButton = submitButton;
      this.vpaInput = vpaInput;
   }
}
