/*
 * Rebuilds the result screen's arguments from a bundle and throws IllegalArgumentException when
 * the parcelable is absent.
 */
package app.ui.result

import android.os.Bundle
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs

/** The result screen's argument, under "resultInitArgs". */
class ResultFragmentArgs(@JvmField val args: ResultInitArgs) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // The class loader is set before reading so that the Parcelable's class can be found
            // when the bundle is unparcelled.
            bundle.classLoader = ResultInitArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val args = bundle.getParcelable<ResultInitArgs>("resultInitArgs")
                ?: throw IllegalArgumentException("Required argument \"resultInitArgs\" is missing")
            return ResultFragmentArgs(args)
        }
    }
}
