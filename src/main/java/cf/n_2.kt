package cf

/** The standard library's collection functions under their short names: [P] is `lastOrNull`. */
object n_2 {
    @JvmStatic
    fun P(list: List<*>): Any? = list.lastOrNull()
}
