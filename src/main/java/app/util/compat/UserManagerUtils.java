/*
 * Reports whether the current user is unlocked, asking the UserManager system service obtained
 * through ContextCompat.
 */
package app.util.compat;

import android.content.Context;
import android.os.UserManager;

import androidx.core.content.ContextCompat;

public abstract class UserManagerUtils {
    public static boolean isUserUnlocked(Context context) {
        return ((UserManager) ContextCompat.getSystemService(context, UserManager.class)).isUserUnlocked();
    }
}
