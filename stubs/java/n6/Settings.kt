/*
 * Stand-in names: Crashlytics' settings types as NavArgsParser names them; the same classes as
 * settings.Settings, settings.FeatureFlags.
 */
package n6

typealias Settings = settings.Settings
typealias FeatureFlags = settings.FeatureFlags
