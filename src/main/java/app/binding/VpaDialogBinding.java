/*
 * Binds the VPA entry dialog: it maps the layout, attaches one click listener to the submit button
 * on the first pass, and on each click checks the typed VPA against a pattern. A valid value is
 * saved under the "VPA" key in shared preferences and the dialog is dismissed. An invalid one puts
 * an error on the input and shows a toast. The handler reaches through the callback into the
 * VPADialogFragment for its binding and preference provider.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.vpa.VPADialogFragment;

import checks.ArgumentChecks;

import java.util.regex.Pattern;

import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import androidx.databinding.generated.callback.OnClickListener;

import vpadialog.VpaDialogCallback;

public final class VpaDialogBinding extends VpaBaseBinding implements OnClickListener.Listener {
   /**
    * Slot 3 of the mapped array is passed on as vpaInput; slot 2 is mapped but not kept.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final OnClickListener mCallback2;
   public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.vpa, 2);
        VIEW_IDS.put(R.id.vpaInput, 3);
    }

   public VpaDialogBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
   }

   // Receives the views mapped from the layout so they can be handed to the base constructor.
   private VpaDialogBinding(View view, Object[] bindings) {
      super(view, (MaterialButton)bindings[1], (TextInputEditText)bindings[3]);
      this.submitButton.setTag(null);
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.mCallback2 = new OnClickListener(this, 1);
      synchronized (this) {
         // Starting at 2 makes the first executeBindings attach the submit listener.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 2 is set only by the constructor here, so the listener is attached once, on the first
      // pass.
      if ((dirtyFlags & 2L) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback2);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void _internalCallbackOnClick(int id, View callbackArg_0) {
      // The id argument is ignored because only one listener, id 1, exists.
      VpaDialogCallback callback = this.callback;
      boolean hasCallback;
      if (callback != null) {
         hasCallback = true;
      } else {
         hasCallback = false;
      }

      if (hasCallback) {
         VPADialogFragment fragment = (VPADialogFragment)callback;
         VpaBaseBinding binding = fragment.binding;
         if (binding != null) {
            // String.valueOf turns a null text into "null", which has no @ and therefore fails the
            // pattern.
            String vpa = String.valueOf(binding.vpaInput.getText());
            // The whole string must match: 2 to 256 letters, digits, dots or hyphens, then an @,
            // then 3 to 65 letters with no digits or dots. "ab.c@bank" passes, while "a@bank"
            // (one-character name) and "ab@ok1" (digit after the @) fail.
            if (Pattern.matches("^[a-zA-Z0-9.-]{2,256}@[a-zA-Z][a-zA-Z]{2,64}$", vpa)) {
               SharedPrefProvider sharedPrefProvider = fragment.sharedPrefProvider;
               if (sharedPrefProvider != null) {
                  // apply writes the preference asynchronously, so the dialog is dismissed without
                  // waiting for the disk write.
                  sharedPrefProvider.preferences.edit().putString("VPA", vpa).apply();
                  fragment.dismiss();
               } else {
                  // A missing provider or binding is reported through
                  // ArgumentChecks.throwUninitialized with the property's name.
                  ArgumentChecks.throwUninitialized("sharedPrefProvider");
                  throw null;
               }
            } else {
               VpaBaseBinding currentBinding = fragment.binding;
               if (currentBinding != null) {
                  currentBinding.vpaInput.setError("Please, enter Valid VPA");
                  // Toast duration 1 is Toast.LENGTH_LONG.
                  Toast.makeText(fragment.requireContext(), "Please, enter Valid VPA", 1).show();
               } else {
                  ArgumentChecks.throwUninitialized("binding");
                  throw null;
               }
            }
         } else {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
         }
      }
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
