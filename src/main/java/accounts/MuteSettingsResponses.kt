package accounts

import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse

/**
 * Builds a [MuteSettingsResponse] with the argument names the use cases of this package pass
 * (Kotlin takes no named arguments for a Java constructor).
 */
fun MuteSettingsResponse(muted: Boolean, schedule: MuteSettingsResponse.Schedule): MuteSettingsResponse =
    MuteSettingsResponse(muted, schedule)

// The schedule's times and weekdays under the names the mute use case reads them by.
val MuteSettingsResponse.Schedule.start: Long get() = startTime

val MuteSettingsResponse.Schedule.end: Long get() = endTime

val MuteSettingsResponse.Schedule.days: List<Int>? get() = repeat
