package util

/** The template screens' name for payment.model.Resource, whose loading() they call. */
typealias ResourceUtils<T> = payment.model.Resource<T>
