package app.util.compat;

import android.content.Context;
import android.os.UserManager;

import androidx.appcompat.widget.k1_2;

public abstract class UserManagerUtils {
    /**
     * The object obtained for the context is cast to UserManager, so any other type throws
     * ClassCastException.
     */
    public static boolean isUserUnlocked(Context context) {
        return ((UserManager) k1_2.n(context)).isUserUnlocked();
    }
}
