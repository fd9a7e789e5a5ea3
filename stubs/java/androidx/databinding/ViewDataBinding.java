/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by
 * Maven Central). Written from the calls in app/binding: the members those classes use, with the
 * behaviour they rely on (tag/id view mapping, deferred rebinds on the main thread, LiveData
 * observation tied to the lifecycle owner).
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  protected static final int SDK_INT = Build.VERSION.SDK_INT;
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final SparseArray<LiveData<?>> liveDataFields = new SparseArray<>();
  private final SparseArray<Observer<Object>> liveDataObservers = new SparseArray<>();
  private LifecycleOwner lifecycleOwner;
  private boolean rebindPending;
  private final Runnable rebindRunnable = () -> {
    synchronized (this) {
      rebindPending = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
    this.mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Schedules one executePendingBindings on the main thread. */
  public void requestRebind() {
    synchronized (this) {
      if (rebindPending) {
        return;
      }
      rebindPending = true;
    }
    MAIN.post(rebindRunnable);
  }

  /** No property-change callbacks are registered by this app, so nothing is notified. */
  public void notifyPropertyChanged(int fieldId) {
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner owner) {
    if (owner == lifecycleOwner) {
      return;
    }
    lifecycleOwner = owner;
    for (int i = 0; i < liveDataFields.size(); i++) {
      int id = liveDataFields.keyAt(i);
      LiveData<?> data = liveDataFields.valueAt(i);
      Observer<Object> observer = liveDataObservers.get(id);
      data.removeObserver(observer);
      if (owner != null) {
        ((LiveData<Object>) data).observe(owner, observer);
      }
    }
  }

  /**
   * Observes {@code data} as local field {@code localFieldId}; a change calls onFieldChange and,
   * when that reports a change, requests a rebind. Returns true when the registration changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
    LiveData<?> old = liveDataFields.get(localFieldId);
    if (old == data) {
      return false;
    }
    Observer<Object> observer = liveDataObservers.get(localFieldId);
    if (old != null) {
      old.removeObserver(observer);
      liveDataFields.remove(localFieldId);
    }
    if (data != null) {
      if (observer == null) {
        observer = value -> {
          if (onFieldChange(localFieldId, liveDataFields.get(localFieldId), 0)) {
            requestRebind();
          }
        };
        liveDataObservers.put(localFieldId, observer);
      }
      liveDataFields.put(localFieldId, data);
      if (lifecycleOwner != null) {
        ((LiveData<Object>) data).observe(lifecycleOwner, observer);
      }
    }
    return true;
  }

  protected static boolean safeUnbox(Boolean value) {
    return value != null && value;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  /**
   * Collects the views of a binding: views tagged "binding_N" go to index N, the root (tagged
   * "layout/...") to index 0, and views whose id is a key of {@code viewsWithIds} to the index
   * it maps to.
   */
  protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    Object tag = view.getTag();
    boolean mapped = false;
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith("layout")) {
        bindings[0] = view;
        mapped = true;
      } else if (text.startsWith(BINDING_TAG_PREFIX)) {
        int index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        mapped = true;
      }
    }
    if (!mapped && view.getId() > 0 && viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
