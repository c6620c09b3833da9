package o.chappme.chapp.android.data.entity.accounts.named

import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun MuteSettingsResponse(muted: Boolean, muteSchedule: MuteSettingsResponse.Schedule) =
    MuteSettingsResponse(muted, muteSchedule)

fun MuteSettingsRequest(muted: Boolean, schedule: MuteSettingsRequest.Schedule) =
    MuteSettingsRequest(muted, schedule)

// MuteAccountUseCase names the schedule's times start and end and its weekdays days.

fun Schedule(enabled: Boolean, start: String, end: String, days: List<Int>?) =
    MuteSettingsRequest.Schedule(enabled, start, end, days)

fun AccountsHolder(
    businessAccount: AccountNetworkEntity?,
    personalAccount: AccountNetworkEntity?,
    isCompletedRegistration: Boolean,
    token: String?
) = AccountsHolder(businessAccount, personalAccount, isCompletedRegistration, token)

fun PublicProfileNetworkEntity(
    remoteId: Long,
    id: String?,
    name: String?,
    lastName: String?,
    avatar: Avatar?,
    company: String?,
    email: String?,
    publicKey: String?,
    deviceId: Long,
    timezone: String?,
    title: String?,
    accountType: AccountType?,
    isVerified: Boolean
) = PublicProfileNetworkEntity(
    remoteId, id, name, lastName, avatar, company, email, publicKey, deviceId, timezone, title,
    accountType, isVerified
)

fun MuteSettingsResponse.copy(muted: Boolean = this.muted, schedule: MuteSettingsResponse.Schedule = this.schedule) =
    MuteSettingsResponse(muted, schedule)

fun MuteSettingsResponse.Schedule.copy(
    enabled: Boolean = this.enabled,
    startTime: Long = this.startTime,
    endTime: Long = this.endTime,
    repeat: List<Int>? = this.repeat
) = MuteSettingsResponse.Schedule(enabled, startTime, endTime, repeat)
