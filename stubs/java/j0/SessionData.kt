/* Stand-in name: Crashlytics' session data as NavArgsParser names it; the same class as limits.LimitSettings. */
package j0

typealias SessionData = limits.LimitSettings
