package app.util

/** The string helpers ChatsRepositoryImpl calls by this name. */
object StringUtils {
    /** [value] between [prefix] and [suffix]: surround("%", "abc", "%") is "%abc%". */
    fun surround(prefix: String, value: String, suffix: String): String = text.StringUtils.concat(prefix, value, suffix)
}
