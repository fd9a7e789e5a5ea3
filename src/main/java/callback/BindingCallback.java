package callback;

import androidx.databinding.InverseBindingListener;

import app.binding.UpiDetailsBinding;

/**
 * The two-way text bindings' write-back, chosen by index: 23 writes the UPI details title view's
 * text back into the binding's title.
 */
public final class BindingCallback implements InverseBindingListener {
    public final int variant;
    public final Object binding;

    public BindingCallback(int variant, Object binding) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (variant == 23) {
            UpiDetailsBinding details = (UpiDetailsBinding) binding;
            CharSequence text = details.titleView.getText();
            details.setTitle(text == null ? null : text.toString());
        }
    }
}
