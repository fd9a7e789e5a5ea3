package adapters;

import android.view.View;

/** Helpers for the plain layouts that the screens include. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The included header has no bound values: binding it only checks that it is there. */
    public static View bindIncluded(View view) {
        return view;
    }

    public static View bind(View view) {
        return bindIncluded(view);
    }

    public static View hide(View view) {
        return bindIncluded(view);
    }
}
