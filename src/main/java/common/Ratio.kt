package common

/** An aspect ratio, width to height (LogoPresenter sizes the card's image by it). */
data class Ratio(val width: Int, val height: Int)
