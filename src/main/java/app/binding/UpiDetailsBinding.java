/*
 * Binds a UPI details layout from five variables: an image URL, title, description, subtitle and
 * action-enabled flag. Each setter stores its value, sets one dirtyFlags bit under the lock,
 * reports a property id and requests a rebind. executeBindings snapshots and clears the bits and
 * updates only the views whose bit, or the initial bit 0x20, is set. Nothing is observed, so
 * onFieldChange never requests a rebind.
 */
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
  * It is passed to setTextWatcher for titleView during the initial bind only (bit 0x20).
  */
 public final BindingCallback clickListener = new BindingCallback(23, this);
 public long dirtyFlags = -1L;


 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  sViewsWithIds = sparseIntArray;
  sparseIntArray.put(R.id.divider, 8);
  sViewsWithIds.put(R.id.upi_recycler_view, 9);
 }

 public UpiDetailsBinding(View view) {
  this(view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
 }

 private UpiDetailsBinding(View view, Object[] bindings) {
  // Slot order: 0 and 1 are ConstraintLayouts, 2 the image, 3 the title, 4 the description, 5 the
  // subtitle, 6 the action button, 7 an included view, 8 the divider and 9 the list. Only the
  // divider and the list are found by id.
  super(view, (AppCompatImageView) bindings[2], (MaterialButton) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[9]);

  this.actionButton.setTag(null);
  ((ConstraintLayout) bindings[0]).setTag(null);
  ((ConstraintLayout) bindings[1]).setTag(null);
  Object included = bindings[7];
  // The included view may be null; ViewUtils.bind runs only when that view exists.
  if (included != null) {
   ViewUtils.bind((View) included);
  }
  this.imageView.setTag(null);
  this.subtitleView.setTag(null);
  this.titleView.setTag(null);
  this.descriptionView.setTag(null);
  view.setTag(R.id.dataBinding, this);
  synchronized (this) {
   // Bit 0x20 lies in every mask in executeBindings, so the first pass updates every bound view
   // and installs the text watcher.
   this.dirtyFlags = 0x20L;
  }
  requestRebind();
 }

 @Override
 public final void executeBindings() {
  long dirtyFlags;
  synchronized (this) {
   dirtyFlags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  String imageUrl = this.imageUrl;
  String description = this.description;
  String subtitle = this.subtitle2;
  Boolean actionEnabled = this.actionEnabled;
  String title = this.title;
  // Bit map: 0x1 imageUrl (setImageUrl), 0x2 description (setDescription), 0x4 subtitle2, 0x8
  // actionEnabled, 0x10 title (setTitle).
  long imageUrlFlags = dirtyFlags & 0x21;
  long descriptionFlags = dirtyFlags & 0x22;
  long subtitleFlags = dirtyFlags & 0x24;
  long actionFlags = dirtyFlags & 0x28;
  boolean enabled = false;
  if (actionFlags != 0) {
   // safeUnbox maps a null actionEnabled to false, so the button stays disabled until a true value
   // is set.
   enabled = ViewDataBinding.safeUnbox(actionEnabled);
  }
  long titleFlags = dirtyFlags & 0x30;
  if (imageUrlFlags != 0) {
   // The account drawable is resolved from the image view's context and passed to loadImage with
   // the URL on each image update.
   BindingAdapters.loadImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_baseline_account_24));
  }
  if (actionFlags != 0) {

   this.actionButton.setEnabled(enabled);
  }
  if (subtitleFlags != 0) {
   BindingAdapters.bindText(this.subtitleView, subtitle, null, null);
  }
  if (titleFlags != 0) {
   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
  }
  if ((dirtyFlags & 0x20) != 0) {
   // It is guarded by the initial bit alone, so the watcher is attached once rather than on every
   // title change.
   androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.clickListener);
  }
  if (descriptionFlags != 0) {
   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   return this.dirtyFlags != 0;
  }
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  this.imageUrl = imageUrl;
  synchronized (this) {
   this.dirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(11);
  requestRebind();
 }

 @Override
 public void setTitle(String title) {
  this.title = title;
  synchronized (this) {
   this.dirtyFlags |= 0x10L;
  }
  notifyPropertyChanged(13);
  requestRebind();
 }

 @Override
 public void setDescription(String description) {
  this.description = description;
  synchronized (this) {
   this.dirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(14);
  requestRebind();
 }
}
