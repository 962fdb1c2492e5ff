/*
 * Models one request's state. The out variance lets the Nothing-typed objects stand for any
 * ChannelBannerState<T>.
 */
package app.state

/**
 * The state of one request, as its LiveData carries it: loading, loaded (the lists are posted
 * beside it), a body, or an error text.
 */
sealed class ChannelBannerState<out T> {
    object LoadingState : ChannelBannerState<Nothing>()
    object Loaded : ChannelBannerState<Nothing>()
    class BannerSuccess<out T>(@JvmField val data: T) : ChannelBannerState<T>()
    class ErrorState(@JvmField val message: String) : ChannelBannerState<Nothing>()
}
