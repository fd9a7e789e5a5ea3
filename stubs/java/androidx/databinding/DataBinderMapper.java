/* Stand-in for the data-binding runtime's DataBinderMapper (see ViewDataBinding). */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding for a root view inflated from {@code layoutId}, or null if not this mapper's. */
  public abstract ViewDataBinding getDataBinder(View view, int layoutId);

  /** Mappers of the libraries this module's layouts build on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
