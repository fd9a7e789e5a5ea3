/* Stand-in for the data-binding runtime's DataBindingUtil (see ViewDataBinding). */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static DataBinderMapper mapper;

  private DataBindingUtil() {
  }

  private static synchronized DataBinderMapper mapper() {
    if (mapper == null) {
      mapper = new DataBinderMapperImpl();
    }
    return mapper;
  }

  /** Inflates {@code layoutId} and returns its binding. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    // Unlike the library, this inflates unattached and adds the root itself, so merge layouts
    // throw.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    @SuppressWarnings("unchecked")
    T binding = (T) mapper().getDataBinder(root, layoutId);
    return binding;
  }
}
