package app.preferences

/** What [KeyValueModel] creates an unset key or value with: the empty string. */
object StringConverter : () -> String {
    override fun invoke(): String = ""
}

object AnyConverter : () -> Any {
    override fun invoke(): Any = ""
}
