package app.utils

/** What the running session came from: [source], the channel a previewed store's QR code names. */
object AppSession {
    var source: String = ""
}
