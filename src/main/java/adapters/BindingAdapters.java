package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The layouts' binding adapters: affixed text, and images loaded from a URL with a placeholder.
 * The binding classes call the text adapter as setAmountText and bindText, and the image adapter
 * as setImage and loadImage.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows {@code prefix + value + suffix}; a missing value clears the text. */
    public static void setAmountText(TextView view, String value, String prefix, String suffix) {
        if (value == null) {
            view.setText(null);
            return;
        }
        view.setText((prefix == null ? "" : prefix) + value + (suffix == null ? "" : suffix));
    }

    public static void bindText(TextView view, String value, String prefix, String suffix) {
        setAmountText(view, value, prefix, suffix);
    }

    /** Loads {@code url} into the view; the placeholder shows until then, and when there is none. */
    public static void setImage(ImageView view, String url, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        setImage(view, url, placeholder);
    }

    /** Names the image by the merchant it stands for. */
    public static void setAmount(ImageView view, String merchant) {
        view.setContentDescription(merchant);
    }
}
