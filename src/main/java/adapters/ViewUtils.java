package adapters;

import android.view.View;

/**
 * Binding of a plain included layout (the simulator header): it has no bound views, so binding it
 * hands back its root.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View bind(View root) {
        return root;
    }

    public static View hide(View root) {
        return bind(root);
    }
}
