package collections

/** The array helpers the first commit calls: [asList] is `java.util.Arrays.asList`, a list over the array. */
object ArrayUtils {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = java.util.Arrays.asList(*array)
}
