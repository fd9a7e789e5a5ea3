package app.binding;

import android.view.View;

import androidx.databinding.i_2;

/**
 * Binding with only a root view and no variables.
 */
public abstract class SingleRootBinding extends i_2 {

    public SingleRootBinding(View view) {
        super(0, view, null);
    }
}
