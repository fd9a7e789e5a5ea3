/*
 * Stand-in name: play-services-measurement's flag registry as NavArgsParser names it; the same
 * class as support.FlagRegistry.
 */
package g4

typealias FlagRegistry = support.FlagRegistry
