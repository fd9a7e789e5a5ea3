package app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The layouts' binding adapters (callers also name this class adapters.BindingAdapters and
 * app.ui.BindingAdapters).
 */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  /** Shows prefix + text + suffix; a null text shows nothing. */
  public static void bindText(TextView view, String text, String prefix, String suffix) {
    if (text == null) {
      view.setText(null);
      return;
    }
    view.setText((prefix == null ? "" : prefix) + text + (suffix == null ? "" : suffix));
  }

  public static void setAffixedText(TextView view, String text, String prefix, String suffix) {
    bindText(view, text, prefix, suffix);
  }

  /** Loads the image at url, showing placeholder until it arrives and when it fails. */
  public static void loadImage(ImageView view, String url, Drawable placeholder) {
    if (url == null || url.isEmpty()) {
      view.setImageDrawable(placeholder);
      return;
    }
    Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
  }
}
