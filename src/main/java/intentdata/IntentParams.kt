package intentdata

/** The Kotlin callers' name for the intent URL parser, aa.IntentParams. */
typealias IntentParams = aa.IntentParams
