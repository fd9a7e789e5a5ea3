package app.navargs

import com.airbnb.lottie.parser.moshi.JsonReader

/** Lottie's number reading (package-private in Lottie) over its public JSON reader. */
object JsonUtils {
    /**
     * A number, or the first number of an array (the rest is skipped), times scale; any other
     * token is an error.
     */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun readScaledValue(reader: JsonReader, scale: Float): Float {
        return when (reader.peek()) {
            JsonReader.Token.NUMBER -> reader.nextDouble().toFloat() * scale
            JsonReader.Token.BEGIN_ARRAY -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value * scale
            }
            else -> throw IllegalArgumentException("Unknown value for token of type " + reader.peek())
        }
    }
}
