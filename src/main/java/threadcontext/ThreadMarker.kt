package threadcontext

/**
 * A named marker value, compared by identity.
 */
class ThreadMarker(@JvmField val symbol: String)
