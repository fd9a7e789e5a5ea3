/*
 * Binds one home menu card. executeBindings loads the item's text and icon drawable into the title
 * and icon views. A card click routes to the screen that matches the item's menu entry. Bits 0x1
 * and 0x4 of mDirtyFlags drive the item views, and 0x4 alone attaches the click listener on the
 * first pass. Navigation needs the handler to be a HomeFragment, and a click does nothing while no
 * handler is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.generated.callback.OnClickListener;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.home.HomeFragment;
import com.valdano.simulator_offline.ui.home.adapter.HomeAdapterItem;

import homemenu.HomeHandler;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import app.inject.LogForwarder;

import kotlin.NoWhenBranchMatchedException;

public final class HomeItemBinding extends HomeItemBaseBinding implements OnClickListener.Listener {

  public long mDirtyFlags = -1L;
  // views
  public final CardView mboundView0;
  // listeners
  public final OnClickListener mCallback17;

  public HomeItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null));
  }

  private HomeItemBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.mIconView.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mTitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    synchronized (this) {
      // Only bit 0x4 is pending at first, so the first executeBindings pass loads the item and
      // attaches the card listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setHandler(HomeHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // executeBindings never tests bit 0x2, so a new handler changes no view and takes effect
      // from the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HomeAdapterItem item = mItem;
    String itemText = null;
    Drawable iconDrawable = null;
    long itemDirtyFlags = 0x5L & dirtyFlags;

    if (itemDirtyFlags != 0L) {
      int itemIcon;
      if (item != null) {
        itemText = item.getText();
        itemIcon = item.getIcon();
      } else {
        itemIcon = 0;
      }
      // The icon is a drawable resource id taken from the item and resolved through the root
      // view's context whenever the item bits are pending.
      iconDrawable = getRoot().getContext().getDrawable(itemIcon);
    } else {
      itemText = null;
    }

    if (itemDirtyFlags != 0L) {
      this.mIconView.setImageDrawable(iconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemText);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.mboundView0.setOnClickListener(mCallback17);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    HomeAdapterItem item = mItem;
    HomeHandler handler = mHandler;

    if (handler != null) {
      HomeFragment fragment = (HomeFragment) handler;
      LogForwarder logger = AnalyticsLogger.forwarder;
      // The menu id is logged before routing and again after it, whichever branch runs.
      logger.d("onOptionClicked for " + item.getId());
      HomeAdapterItem.HomeMenu menu = item.getId();
      Number destination;
      // Collect request and QR scanner go through the fragment's resolveDestination, which may
      // give null. Settings and template use fixed action ids. Any other menu value throws
      // NoWhenBranchMatchedException.
      switch (menu) {
        case COLLECT_REQUEST:
          destination = fragment.resolveDestination(R.id.action_homeFragment_checkCollectReqFragment);
          break;
        case SETTINGS:
          destination = R.id.action_homeFragment_settingsFragment;
          break;
        case TEMPLATE:
          destination = R.id.action_homeFragment_to_templateInfoFragment;
          break;
        case QR_SCANNER:
          destination = fragment.resolveDestination(null);
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      logger.d("opened " + item.getId() + " Fragment");
      // A null destination ends the click after both log lines without opening anything.
      if (destination != null) {
        int destinationId = destination.intValue();
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(destinationId, null);
      }
    }
  }
}
