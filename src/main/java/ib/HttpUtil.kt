package ib

import okhttp3.internal.toNonNegativeInt

/** OkHttp's header-number reading under the name NavArgsParser calls. */
object HttpUtil {
    /** The value as a non-negative Int (capped at Int.MAX_VALUE), or defaultValue when it is not a number. */
    @JvmStatic
    fun toNonNegativeInt(value: String?, defaultValue: Int): Int = value.toNonNegativeInt(defaultValue)
}
