package app.repository

/** What the store holds: the code, the last channel id, the last screen ("playerActivity") and a fourth value. */
data class CodeInfo(
    @JvmField val code: String,
    @JvmField val channelId: String,
    @JvmField val activationId: String,
    @JvmField val fourth: String?
)
