package accounts

import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse

/**
 * Builds a [MuteSettingsResponse] with the argument names the use cases of this package pass
 * (Kotlin takes no named arguments for a Java constructor).
 */
fun MuteSettingsResponse(muted: Boolean, schedule: MuteSettingsResponse.Schedule): MuteSettingsResponse =
    MuteSettingsResponse(muted, schedule)
