package app.ui

/** A drive or backend request that the service answered with an error (or no usable answer). */
class ApiException @JvmOverloads constructor(message: String, val code: Int = 0) : Exception(message)
