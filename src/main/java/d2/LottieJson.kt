/*
 * Lottie's JSON reader under the names NavArgsParser uses. Lottie keeps its parse exception
 * package-private; what its parsers declare is IOException.
 */
package d2

typealias JsonReader = com.airbnb.lottie.parser.moshi.JsonReader
typealias JsonParseException = java.io.IOException
