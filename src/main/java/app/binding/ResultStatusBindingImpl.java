/*
 * Binds a result-status layout whose only expression writes mMessage into doNotPressBackText. The
 * constructor maps twelve slots, clears the bound views' tags, sets the initial bit and schedules
 * a rebind. setMessage marks bit 0x2 and schedules another. executeBindings swaps out the pending
 * bits under the lock and writes the text when mask 0x6 matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.R;

public final class ResultStatusBindingImpl extends ResultStatusBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids of views without expressions, mapped to slots 2 to 11 of the mapBindings array; slots 0
    // and 1 are the tagged root and doNotPressBackText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_group, 2);
    sViewsWithIds.put(R.id.success_group, 3);
    sViewsWithIds.put(R.id.failure_group, 4);
    sViewsWithIds.put(R.id.loading_anim, 5);
    sViewsWithIds.put(R.id.loading_clock_hands, 6);
    sViewsWithIds.put(R.id.heading_text, 7);
    sViewsWithIds.put(R.id.heading_message, 8);
    sViewsWithIds.put(R.id.success_anim, 9);
    sViewsWithIds.put(R.id.failure_anim, 10);
    sViewsWithIds.put(R.id.do_not_press_back_text, 11);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ResultStatusBindingImpl(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, sViewsWithIds));
  }
  private ResultStatusBindingImpl(View root, Object[] bindings) {
    // The slot order must match sViewsWithIds: failure_group is 4, heading_message 8, heading_text
    // 7, loading_group 2 and success_group 3.
    super(root
      , (Group) bindings[4]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (Group) bindings[2]
      , (TextView) bindings[1]
      , (Group) bindings[3]
      );
    TextView doNotPressBack = (TextView) bindings[11];
    LottieAnimationView failureAnim = (LottieAnimationView) bindings[10];
    CircularProgressIndicator loadingAnim = (CircularProgressIndicator) bindings[5];
    AppCompatImageView loadingClockHands = (AppCompatImageView) bindings[6];
    LottieAnimationView successAnim = (LottieAnimationView) bindings[9];
    ((LinearLayout) bindings[0]).setTag(null);
    this.doNotPressBackText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 is the initial-bind bit. executeBindings tests the message with mask 0x6 (0x2
        // message, 0x4 initial), so the first pass writes the text even if setMessage was never
        // called.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is pending, including the initial 0x4 before the first executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setMessage(String Message) {
    this.mMessage = Message;
    synchronized(this) {
      // 0x2 marks the message dirty; executeBindings picks it up through mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property 6 so that callbacks registered on this binding learn that the message
    // changed.
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Swapping to zero inside the lock means a setMessage during this pass leaves 0x2 set for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageValue = mMessage;
    // A null message reaches setText as null.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doNotPressBackText, messageValue);
    }
  }
}
