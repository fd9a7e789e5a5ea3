package b1

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The navigation actions' name for NavDirections: each gives its action id as a() and its
 * arguments as b(), and these are what NavController reads.
 */
interface c0_2 : NavDirections {
    fun a(): Int

    fun b(): Bundle

    override val actionId: Int
        get() = a()

    override val arguments: Bundle
        get() = b()
}
