package app.repository

import java.util.Locale

// GroupRepositoryImpl lowercases account types with toLowerCase(Locale), which Kotlin 2.2 no
// longer compiles; this hands on to lowercase(Locale).
internal fun String.toLowerCase(locale: Locale): String = lowercase(locale)
