/*
 * Binding base for a layout whose only mapped view is its root, with no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleRootBinding extends ViewDataBinding {

    public SingleRootBinding(View view) {
        super(0, view, null);
    }
}
