/*
 * Abstract binding base for a UPI details layout, holding six views and five plain variables that
 * a subclass binds into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class UpiDetailsBase extends ViewDataBinding {

 // targets
 public final MaterialButton actionButton;
 public final TextView descriptionView;
 public final AppCompatImageView imageView;
 public final TextView subtitleView;
 public final RecyclerView recyclerView;
 public final TextView titleView;
 /**
  * These plain fields have no change tracking of their own; the subclass's setters store them,
  * mark dirty bits and request a rebind.
  */
 public Boolean actionEnabled;
 public String subtitle2;
 public String title;
 public String description;
 public String imageUrl;

 public UpiDetailsBase(View view, AppCompatImageView imageView, MaterialButton actionButton, TextView subtitleView, TextView titleView, TextView descriptionView, RecyclerView recyclerView) {
  // 0 observable local fields: every update arrives through the setters rather than through
  // observed objects.
  super(0, view, null);
  this.imageView = imageView;
  this.actionButton = actionButton;
  this.subtitleView = subtitleView;
  this.titleView = titleView;
  this.descriptionView = descriptionView;
  this.recyclerView = recyclerView;
 }

 public abstract void setImageUrl(String imageUrl);


 public abstract void setTitle(String name);

 public abstract void setDescription(String description);

 public abstract void setActionEnabled(Boolean isEnabled);
}
