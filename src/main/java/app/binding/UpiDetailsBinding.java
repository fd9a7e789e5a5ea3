package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.R;

import adapters.BindingAdapters;
import adapters.ViewUtils;
import callback.BindingCallback;

public final class UpiDetailsBinding extends UpiDetailsBase {

 public static final SparseIntArray sViewsWithIds;
 /**
  * Attached to titleView only on the initial pass, when bit 0x20 is set.
  */
 public final BindingCallback clickListener = new BindingCallback(23, this);
 public long dirtyFlags = -1L;


 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  sViewsWithIds = sparseIntArray;
  // The divider fills slot 8 and the recycler slot 9 of the ten-slot array.
  sparseIntArray.put(R.id.divider, 8);
  sViewsWithIds.put(R.id.upi_recycler_view, 9);
 }

 public UpiDetailsBinding(View view) {
  this(view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
 }

 private UpiDetailsBinding(View view, Object[] os) {
  super(view, (AppCompatImageView) os[2], (MaterialButton) os[6], (TextView) os[5], (TextView) os[3], (TextView) os[4], (RecyclerView) os[9]);

  View view1 = (View) os[8];
  this.actionButton.setTag(null);
  ((ConstraintLayout) os[0]).setTag(null);
  ((ConstraintLayout) os[1]).setTag(null);
  Object obj = os[7];
  // os[7] may be null; ViewUtils.bind runs only when that view exists.
  if (obj != null) {
   ViewUtils.bind((View) obj);
  }
  this.imageView.setTag(null);
  this.subtitleView.setTag(null);
  this.titleView.setTag(null);
  this.descriptionView.setTag(null);
  view.setTag(R.id.dataBinding, this);
  synchronized (this) {
   // 0x20 is the initial bit and lies in every mask from 0x21 to 0x30, so the first pass runs
   // every binding.
   this.dirtyFlags = 0x20L;
  }
  requestRebind();
 }

 @Override
 public final void executeBindings() {
  long j2;
  synchronized (this) {
   j2 = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  String str = this.subtitle;
  String str2 = this.title;
  String str3 = this.subtitle2;
  Boolean bool = this.actionEnabled;
  String str4 = this.imageUrl;
  // Bit map: 0x1 subtitle (setImageUrl), 0x2 title (setDescription), 0x4 subtitle2, 0x8
  // actionEnabled, 0x10 imageUrl (setTitle).
  long j3 = j2 & 0x21;
  long j4 = j2 & 0x22;
  long j5 = j2 & 0x24;
  long j6 = j2 & 0x28;
  boolean z = false;
  if (j6 != 0) {
   // A null actionEnabled unboxes to false and disables the button.
   z = ViewDataBinding.safeUnbox(bool);
  }
  long j7 = j2 & 0x30;
  if (j3 != 0) {
   // The image is loaded from subtitle, the field that setImageUrl writes.
   BindingAdapters.loadImage(this.imageView, str, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_baseline_account_24));
  }
  if (j6 != 0) {

   this.actionButton.setEnabled(z);
  }
  if (j5 != 0) {
   BindingAdapters.bindText(this.subtitleView, str3, null, null);
  }
  if (j7 != 0) {
   // titleView shows imageUrl, the field that setTitle writes.
   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str4);
  }
  if ((j2 & 0x20) != 0) {
   androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.clickListener);
  }
  if (j4 != 0) {
   // descriptionView shows title, the field that setDescription writes.
   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, str2);
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   return this.dirtyFlags != 0;
  }
 }

 @Override
 public final boolean onFieldChange(int i2, Object object, int i3) {
  // No live data is registered, so every change callback is declined.
  return false;
 }

 @Override
 public void setActionEnabled(Boolean isEnabled) {
  this.actionEnabled = isEnabled;
  synchronized (this) {
   dirtyFlags |= 0x8L;
  }
  notifyPropertyChanged(7);
  requestRebind();

 }

 @Override
 public void setImageUrl(String imageUrl) {
  this.subtitle = imageUrl;
  synchronized (this) {
   this.dirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(11);
  requestRebind();
 }

 @Override
 public void setTitle(String title) {
  this.imageUrl = title;
  synchronized (this) {
   this.dirtyFlags |= 0x10L;
  }
  notifyPropertyChanged(13);
  requestRebind();
 }

 @Override
 public void setDescription(String description) {
  this.title = description;
  synchronized (this) {
   this.dirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(14);
  requestRebind();
 }
}
