package p8

/** The repositories' name for the app's API interface, api.DataStore. */
typealias PaymentApi = api.DataStore
