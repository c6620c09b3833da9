package util

/** Stand-in for the location library's provider settings (see locationkit.GoogleLocationProviderFactory). */
class ProviderSettings(val intervalMillis: Long = 10_000L)
