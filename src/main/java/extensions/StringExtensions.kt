package extensions

import java.util.Locale

/** The string with its first letter in upper case, as the push titles show account labels. */
fun String.toCapitalize(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
