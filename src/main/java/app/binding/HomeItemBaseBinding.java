/*
 * Base binding for a home menu card. It holds the icon and title views and the item and handler
 * variables, and leaves setHandler to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.simulator_offline.ui.home.adapter.HomeAdapterItem;

import homemenu.HomeHandler;

public abstract class HomeItemBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public HomeAdapterItem mItem;

  public HomeHandler mHandler;

  public final ImageView mIconView;

  public final TextView mTitleView;

  public HomeItemBaseBinding(View _root, ImageView iconView, TextView titleView) {
    super(0, _root, null);
    this.mIconView = iconView;
    this.mTitleView = titleView;
  }

  public abstract void setHandler(HomeHandler handler);
}
