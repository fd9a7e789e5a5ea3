package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valdano.simulator_offline.R;

/** The binding adapters that the layouts' bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The value between an optional prefix and suffix; nothing when there is no value. */
    public static void setAmountText(TextView view, String value, String prefix, String suffix) {
        if (value == null) {
            view.setText("");
            return;
        }
        StringBuilder text = new StringBuilder();
        if (prefix != null) {
            text.append(prefix);
            if (!prefix.endsWith("\u20b9")) {
                text.append(' ');
            }
        }
        text.append(value);
        if (suffix != null) {
            text.append(' ').append(suffix);
        }
        view.setText(text);
    }

    public static void setAffixedText(TextView view, String value, String prefix, String suffix) {
        setAmountText(view, value, prefix, suffix);
    }

    /** Loads the image at url, showing placeholder until (and unless) it loads. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (url == null) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** The merchant's logo, by merchant id. */
    public static void loadMerchantLogo(ImageView view, String merchantId) {
        Drawable placeholder = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_baseline_account_24);
        loadImage(view, merchantId == null ? null
                : "https://img.bank-logos.example/images/merchants/64/64/" + merchantId + ".png", placeholder);
    }

    public static void bindIcon(ImageView view, String merchantId) {
        loadMerchantLogo(view, merchantId);
    }

    /** A mandate's state (ACTIVE, PAUSED, REVOKED...), coloured by whether it is active. */
    public static void setMandateState(TextView view, String state) {
        view.setText(state);
        view.setTextColor(ContextCompat.getColor(view.getContext(),
                "ACTIVE".equals(state) ? R.color.black : R.color.colorFillSecondary));
    }

    public static void bindTitle(TextView view, String state) {
        setMandateState(view, state);
    }

    public static void bindText(TextView view, String value, String prefix, String suffix) {
        setAmountText(view, value, prefix, suffix);
    }

    public static void setImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    /** Names the image by the merchant it stands for. */
    public static void setAmount(ImageView view, String merchant) {
        view.setContentDescription(merchant);
    }
}
