package app.exceptions

/** A non-2xx answer of the API, carrying the text the error state shows. */
class ApiException(message: String) : Exception(message)
