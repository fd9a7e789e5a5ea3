/* OkHttp's header, cache-control and body classes under the names NavArgsParser uses. */
package hb

typealias Headers = okhttp3.Headers
typealias ResponseBody = okhttp3.ResponseBody
typealias CacheControl = okhttp3.CacheControl

