package app.navargs

import com.airbnb.lottie.parser.moshi.JsonReader

/** Lottie's value parser (package-private in Lottie): reads one value, scaled, from the reader. */
interface ValueParser {
    @Throws(java.io.IOException::class)
    fun parse(reader: JsonReader, scale: Float): Any?
}
