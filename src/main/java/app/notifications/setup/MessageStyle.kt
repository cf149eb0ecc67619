/*
 * Holds an optional image and title and body text colours, all strings defaulting to null.
 */
package app.notifications.setup

class MessageStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
