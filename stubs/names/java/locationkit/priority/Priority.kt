package locationkit.priority

/** Stand-in for the location library's request priority; each maps to play-services-location's Priority. */
enum class Priority(val value: Int) {
    HIGH_ACCURACY(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY)
}
