/*
 * Stand-in for TextViewBindingAdapter of androidx.databinding:databinding-adapters (not served):
 * the two members that the binding classes call.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
  private TextViewBindingAdapter() {
  }

  /** Sets the text only when it differs, so the cursor of an edited field stays put. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    if (text != null && text.toString().contentEquals(old)) {
      return;
    }
    view.setText(text);
  }

  /** Calls {@code textAttrChanged} after each change of the text. */
  public static void setTextWatcher(TextView view, Object before, Object on, Object after,
      InverseBindingListener textAttrChanged) {
    if (textAttrChanged == null) {
      return;
    }
    view.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        textAttrChanged.onChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }
}
