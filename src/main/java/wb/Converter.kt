/* Retrofit's converter under the name NavArgsParser implements. */
package wb

typealias Converter = retrofit2.Converter<Any?, Any?>
