package app.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * setColor is the only setter here; mText has none and is read in
 * LottieColorBindingImpl.executeBindings.
 */
public abstract class LottieColorBinding extends androidx.databinding.ViewDataBinding {

  public String mText;

  /**
   * Nullable type, but LottieColorBindingImpl.executeBindings unboxes it, so it must be non-null
   * whenever the background is rebound.
   */
  public Integer mColor;

  public final TextView textView;

  public final LottieAnimationView lottieAnim;

  public LottieColorBinding(View _root, TextView textView, LottieAnimationView lottieAnim) {
    super(0, _root, null);
    this.textView = textView;
    this.lottieAnim = lottieAnim;
  }

  public abstract void setColor(Integer color);
}
