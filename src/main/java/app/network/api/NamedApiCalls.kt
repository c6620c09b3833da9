package app.network.api

import kotlinx.serialization.json.JsonObject
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.AccountsPairNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.RefreshTokenNetworkEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

// The API interfaces are Java, and Kotlin allows named arguments only for Kotlin functions. These
// are the endpoints in the form that the Kotlin repositories call them, with named arguments;
// each one calls the interface method of the same endpoint.

suspend fun UserService.refreshToken(accountType: String?, body: JsonObject): RefreshTokenNetworkEntity =
    refreshToken(accountType, body)

suspend fun PhoneService.verifyPhoneCode(verificationCode: String, body: JsonObject): AccountsHolder =
    verifyPhoneCode(verificationCode, body)

suspend fun AccountService.createAccount(
    accountType: String?,
    firstName: RequestBody?,
    lastName: RequestBody?,
    localTimezone: RequestBody?,
    company: RequestBody?,
    title: RequestBody?,
    email: RequestBody?,
    avatar: MultipartBody.Part?
): AccountsPairNetworkEntity =
    createAccount(accountType, firstName, lastName, localTimezone, company, title, email, avatar)

/**
 * deleteAvatar is the text part named "avatar" (sent empty to remove the picture); avatar is the
 * new picture's file part.
 */
suspend fun AccountService.updateAccount(
    accountType: String?,
    firstName: RequestBody?,
    lastName: RequestBody?,
    localTimezone: RequestBody?,
    company: RequestBody?,
    title: RequestBody?,
    email: RequestBody?,
    deleteAvatar: RequestBody?,
    showProfilePicture: Boolean?,
    showEmail: Boolean?,
    showCompany: Boolean?,
    showLocalTime: Boolean?,
    showTitle: Boolean?,
    avatar: MultipartBody.Part?
): AccountNetworkEntity =
    updateAccount(
        accountType, firstName, lastName, localTimezone, company, title, email, deleteAvatar,
        showProfilePicture, showEmail, showCompany, showLocalTime, showTitle, avatar
    )
