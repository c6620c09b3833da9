package app.network.api.named

import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import kotlinx.serialization.json.JsonObject
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.AccountsPairNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.RefreshTokenNetworkEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Kotlin callers name the arguments of these Retrofit services' Java methods; each function hands
// on to the Java one.

suspend fun AccountService.createAccount(
    firstName: RequestBody?,
    lastName: RequestBody?,
    localTimezone: RequestBody?,
    company: RequestBody?,
    email: RequestBody?,
    title: RequestBody?,
    avatar: MultipartBody.Part?,
    accountType: String
): AccountsPairNetworkEntity = createAccount(accountType, firstName, lastName, localTimezone, company, title, email, avatar)

suspend fun AccountService.updateAccount(
    firstName: RequestBody?,
    lastName: RequestBody?,
    localTimezone: RequestBody?,
    company: RequestBody?,
    email: RequestBody?,
    title: RequestBody?,
    deleteAvatar: RequestBody?,
    avatar: MultipartBody.Part?,
    accountType: String,
    showProfilePicture: Boolean?,
    showTitle: Boolean?,
    showCompany: Boolean?,
    showEmail: Boolean?,
    showLocalTime: Boolean?
): AccountNetworkEntity = updateAccount(
    accountType, firstName, lastName, localTimezone, company, title, email, deleteAvatar,
    showProfilePicture, showEmail, showCompany, showLocalTime, showTitle, avatar
)

suspend fun UserService.refreshToken(accountType: String, body: JsonObject): RefreshTokenNetworkEntity = refreshToken(accountType, body)

suspend fun PhoneService.verifyPhoneCode(verificationCode: String, body: JsonObject): AccountsHolder =
    verifyPhoneCode(verificationCode, body)
