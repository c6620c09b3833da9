/*
 * Keeps the account session: it stores the serialized accounts holder and its token in
 * preferences, calls the phone, account and user services for login, code verification, token
 * refresh and account create or edit, and pushes each saved token to observers through a shared
 * flow. saveAccountsHolder is the write path for the holder, and refreshAuthToken, saveAccount and
 * the saveAccounts alias all end there, so each of their saves also emits the current token.
 * getAccessToken and getAccountsHolder only read what has been stored. Several overrides are
 * one-line aliases for other methods.
 */
package app.repository

import app.chat.list.NetworkUtils
import app.contact.Account
import app.contact.AccountsPair
import app.contact.EntityMappers
import app.data.repository.AccountSession
import app.flow.AccountsStateFlow
import app.flow.CollectionFlowUtils
import kotlinx.serialization.json.JsonPrimitive
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.network.api.createAccount
import app.network.api.refreshToken
import app.network.api.updateAccount
import app.network.api.verifyPhoneCode
import app.resources.PreferenceStore
import kotlinx.serialization.json.Json
import app.utils.MediaUtils
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.JsonObject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.AccountsPairNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity
import app.contact.named.*
import o.chappme.chapp.android.data.entity.accounts.named.*
import app.network.api.named.*

class AuthRepositoryImpl(
    private val phonesApi: PhoneService,
    private val accountsApi: AccountService,
    private val usersApi: UserService,
    private val sharedPreferencesManager: PreferenceStore,
    private val json: Json
): AccountSession {

    // A shared flow with no replay or buffer: emit waits for the current collectors, and a token
    // emitted while nobody collects is dropped, so observeSession collectors only see tokens saved
    // after they start collecting.
    private val channel = kotlinx.coroutines.flow.MutableSharedFlow<String?>()

    override suspend fun changePassword(
        newPassword: String,
        confirmPassword: String,
        phoneNumber: String
    ) {
        // Forwards all three arguments unchanged to requestVerificationCode and stores nothing
        // locally.
        phonesApi.requestVerificationCode(newPassword, confirmPassword, phoneNumber)
    }

    override fun getAccessToken(): String? {
        // Returns the token that saveAccountsHolder writes under R.string.token, or null if none
        // is stored.
        return sharedPreferencesManager.getPreference(R.string.token)
    }

    override fun getAccountsHolder(): AccountsHolder? {
        // Returns null when nothing is stored; otherwise decodes the JSON, and a malformed string
        // makes decodeFromString throw rather than return null.
        val accountsData = sharedPreferencesManager.getPreference(R.string.accounts_data)
        if (accountsData === null)
            return null
        return json.decodeFromString(
            AccountsHolder.serializer(),
            accountsData
        )
    }

    override fun observeSession(): AccountsStateFlow<String?> {
            return CollectionFlowUtils.asReadOnlyFlow(this.channel)
    }

    override suspend fun refreshAuthToken() {

        // A missing stored token fails with IllegalStateException before any network call is made.
        var token = getAccessToken() ?: throw IllegalStateException("auth token not found")

        // Only IOException is caught, which keeps the old token; any other exception from
        // refreshToken propagates and nothing is saved.
        try {
            val result = usersApi.refreshToken(
                accountType = "personal",
                body = JsonObject(
                    mapOf("token" to JsonPrimitive(token))
                )
            )
            token = result.token
        } catch (e: IOException) {
            // keep the current token when the refresh request fails
        }

        // The new token is persisted only inside a stored holder, so with no holder it is neither
        // saved nor emitted. For example, stored token "A" and a response of "B" save a copy of
        // the holder with "B", which getAccessToken then returns; after an IOException the holder
        // is saved again with "A" and "A" is emitted again.
        val accounts = getAccountsHolder()

        accounts?.run { saveAccountsHolder(
            accountsHolder = AccountsHolder(
                businessAccount = businessAccount,
                personalAccount = personalAccount,
                isCompletedRegistration = isCompletedRegistration,
                token = token
            )
        ) }
    }

    /**
     * The holder is persisted first, then its token is stored under R.string.token, which
     * getAccessToken() reads, then emitted to observeSession() collectors (the socket reconnects
     * with the stored token).
     */
    override suspend fun saveAccountsHolder(accountsHolder: AccountsHolder) {
        val accountsData = json.encodeToString(AccountsHolder.serializer(), accountsHolder)
        sharedPreferencesManager.setPreference(R.string.accounts_data, accountsData)
        sharedPreferencesManager.setPreference(R.string.token, accountsHolder.token)
        channel.emit(accountsHolder.token)
    }

    override suspend fun editAccount(
        accountType: AccountType,
        firstName: String?,
        lastName: String?,
        image: String?,
        isAvatarEmpty: Boolean,
        title: String?,
        company: String?,
        email: String?,
        privacySettingsNetworkEntity: PrivacySettingsNetworkEntity?
    ): Account {
        // Text fields and the default time zone id all pass through MediaUtils.toUri, deleteAvatar
        // is sent only when isAvatarEmpty is true, and the enum name is lowercased with
        // Locale.ROOT, so BUSINESS goes out as "business". With no settings entity every privacy
        // flag is null. The response is mapped to an Account but not stored here; saveAccount does
        // that.
        return EntityMappers.accountFromNetwork(accountsApi.updateAccount(
                firstName = MediaUtils.toUri(firstName), lastName = MediaUtils.toUri(lastName),
                localTimezone = MediaUtils.toUri(TimeZone.getDefault().id),
                company = MediaUtils.toUri(company), email = MediaUtils.toUri(email),
                title = MediaUtils.toUri(title),
                deleteAvatar = if (isAvatarEmpty) MediaUtils.toUri("") else null,
                avatar = MediaUtils.createFilePart(image, "avatar"),
                accountType = accountType.name.lowercase(Locale.ROOT),
                showProfilePicture = privacySettingsNetworkEntity?.showProfilePicture,
                showTitle = privacySettingsNetworkEntity?.showTitle,
                showCompany = privacySettingsNetworkEntity?.showCompany,
                showEmail = privacySettingsNetworkEntity?.showEmail,
                showLocalTime = privacySettingsNetworkEntity?.showLocalTime,
            ))
     }

    override suspend fun saveAccount(account: Account) {
       // Does nothing when no holder is stored.
       val accounts = getAccountsHolder()
        accounts?.run {
            val privacySettings = account.privacySettings
            val accountNetworkEntity = AccountNetworkEntity(
                account.id,
                account.firstName,
                account.lastName,
                account.muteSchedule,
                account.isMuted,
                account.company,
                account.email,
                account.timezone,
                account.title,
                account.avatar,
                account.accountType,
                if (privacySettings != null) {
                    PrivacySettingsNetworkEntity(
                        privacySettings.showCompany,
                        privacySettings.showEmail,
                        privacySettings.showLocalTime,
                        privacySettings.showProfilePicture,
                        privacySettings.showTitle
                    )
                } else {
                    null
                }
            )
            // the updated account replaces the one of the same type
            if (accountNetworkEntity.accountType == AccountType.BUSINESS) {
                businessAccount = accountNetworkEntity
            } else {
                personalAccount = accountNetworkEntity
            }
            // Saving the changed holder also rewrites and emits its unchanged token, so session
            // observers are notified even when only account data changed.
            saveAccountsHolder(this)
        }
    }

    // Removes every key from the preferences returned by NetworkUtils.getAppPreferences, one edit
    // per key; apply updates memory at once and writes to disk in the background.
    override fun observeUser() {
        val context = sharedPreferencesManager.context
        NetworkUtils.getAppPreferences(context).all.keys.forEach {
            NetworkUtils.getAppPreferences(context).edit().remove(it).apply()
        }
    }

    override suspend fun createAccount(
        accountType: AccountType,
        firstName: String,
        lastName: String,
        image: String,
        email: String,
        company: String,
        title: String
    ): AccountsPair {
        // Encoded like editAccount but without deleteAvatar or privacy fields; the response holds
        // both accounts, each mapped to an Account for the returned pair.
        val result: AccountsPairNetworkEntity = accountsApi.createAccount(
            firstName = MediaUtils.toUri(firstName), lastName = MediaUtils.toUri(lastName),
            localTimezone = MediaUtils.toUri(TimeZone.getDefault().id),
            company = MediaUtils.toUri(company), email = MediaUtils.toUri(email),
            title = MediaUtils.toUri(title),
            avatar = MediaUtils.createFilePart(image, "avatar"),
            accountType = accountType.name.lowercase(Locale.ROOT),
        )
        return AccountsPair(
            personalAccount = EntityMappers.accountFromNetwork(result.personalAccount),
            businessAccount = EntityMappers.accountFromNetwork(result.businessAccount)
        )
    }

    override suspend fun verifyCode(verificationCode: String, phoneNumber: String): AccountsHolder {

        // The code goes as its own argument and the phone number in the JSON body under
        // "phone_number"; the returned holder is not stored here, so getAccessToken sees its token
        // only after it goes through saveAccountsHolder.
        return phonesApi.verifyPhoneCode(
            verificationCode = verificationCode, body = JsonObject(
                mapOf(
                    "phone_number" to JsonPrimitive(
                        phoneNumber
                    )
                )
            )
        )
    }


    override suspend fun login(phoneNumber: String) {
        // Login always uses the personal account type, sent as "personal".
        usersApi.login(
            phoneNumber, AccountType.PERSONAL.name.lowercase()
        )
    }

    // This and the next two overrides are plain aliases, so they share the exceptions and
    // no-holder behaviour of the methods they call.
    override suspend fun fetchSession() = refreshAuthToken()

    override suspend fun saveAccounts(accounts: AccountsHolder) = saveAccountsHolder(accounts)

    override suspend fun refreshAccount(account: Account) = saveAccount(account)

    // Arguments are passed to editAccount by position: identifier becomes firstName, token becomes
    // image, state becomes isAvatarEmpty, password becomes title, countryCode becomes company,
    // identifier2 becomes email and password2 becomes the privacy settings.
    override suspend fun updatePrivacy(
        accountType: AccountType,
        identifier: String?,
        lastName: String?,
        token: String?,
        state: Boolean,
        password: String?,
        countryCode: String?,
        identifier2: String?,
        password2: PrivacySettingsNetworkEntity?
    ): Account = editAccount(accountType, identifier, lastName, token, state, password, countryCode, identifier2, password2)
}
