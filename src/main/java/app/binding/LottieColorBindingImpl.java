package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valdano.simulator_offline.R;

public final class LottieColorBindingImpl extends LottieColorBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the animation is found by id. Root slot 0 and textView slot 1 come from tags, giving an
    // array of 3.
    sViewsWithIds.put(R.id.lottieConfirmationAnim, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public LottieColorBindingImpl(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }
  private LottieColorBindingImpl(View root, Object[] bindings) {
    super(root
      , (TextView) bindings[1]
      , (LottieAnimationView) bindings[2]
      );
    this.textView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 is the initial bit and is in both masks in executeBindings: text uses 0x6 and color
        // uses 0x5.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setColor(Integer Color) {
    this.mColor = Color;
    synchronized(this) {
      // 0x1 is the color bit; executeBindings applies it through mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Same read-and-clear under the lock as in the other bindings, so concurrent setters are not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer colorValue = mColor;
    java.lang.String textValue = mText;
    // Runs on the initial 0x4 pass.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Unboxing throws NullPointerException if mColor is null. Because the initial pass sets 0x4,
      // setColor must get a non-null value before the first executeBindings.
      int colorInt = colorValue;
      this.mboundView0.setBackground(new ColorDrawable(colorInt));
    }
  }
}
