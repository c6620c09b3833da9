package app.repository

import app.chat.dao.ChatStorage
import app.chat.dao.EventDao
import app.chat.dao.GroupSyncStore
import app.chat.dao.PublicProfileDao
import app.contact.ProfileDetail
import app.contact.PublicProfile
import app.contact.toDomainProfile
import app.data.repository.ProfileRepository
import app.network.api.AccountService
import kotlinx.coroutines.flow.Flow
import mapper.ContactConverter
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.chat.dao.named.*
import app.data.entity.ProfileWithChatDbEntity
import dbentity.ProfileDbEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PublicProfilesRepositoryImpl constructor(
    private val publicProfilesDao: PublicProfileDao,
    private val groupDao: GroupSyncStore,
    private val eventsDao: EventDao,
    private val notificationsDao: ChatStorage,
    private val accountsApi: AccountService
) : ProfileRepository {

    /**
     * The four DAO calls run in sequence with the same id, so an exception from one stops the rest
     * from running.
     */
    override suspend fun deleteProfile(id: Long) {
        eventsDao.deleteEvent(id)
        publicProfilesDao.upsertProfile(id)
        groupDao.fetchAvatar(id)
        notificationsDao.updateMessageStatus(id)
    }

    override suspend fun upsertProfile(profile: PublicProfile) {
        publicProfilesDao.updateProfile(ContactConverter.toDbEntity(profile))
    }

    override suspend fun fetchPublicProfile(id: Long, type: AccountType): PublicProfile {
        // The enum constant's name, lowercased, is passed as the first argument along with the id.
        return accountsApi.getPublicProfile(type.name.lowercase(), id).toDomainProfile()
    }

    /**
     * Non-suspending lookup that returns null when the DAO finds no row.
     */
    override fun getProfile(id: Long): PublicProfile? {
        return publicProfilesDao.findProfile(id)?.let {
            ContactConverter.toPublicProfile(it)
        }
    }

    override fun observeProfileStatus(id: Long): ProfileFlow {
        // The DAO flow is cast before wrapping, and each later emission is converted to
        // PublicProfile.
        return ProfileFlow(publicProfilesDao.observeContact(id) as Flow<ProfileDbEntity>)
    }

    override fun observeProfile(id: Long): ProfileDetailsFlow {
        return ProfileDetailsFlow(publicProfilesDao.observeProfile(id) as Flow<ProfileWithChatDbEntity>)
    }

    // ProfileRepository's names for the members above.

    /** A deleted account: its profile and what hangs on it go. */
    override suspend fun fetchProfile(accountId: Long) = deleteProfile(accountId)

    override suspend fun saveProfile(profile: PublicProfile) = upsertProfile(profile)

    /**
     * Runs fetchPublicProfile with the given continuation and returns the profile directly if it
     * finishes without suspending. Otherwise it returns the suspended marker and resumes the
     * continuation later.
     */
    override fun updateProfileSettings(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        @Suppress("UNCHECKED_CAST")
        suspend { fetchPublicProfile(accountId, accountType) }.startCoroutineUninterceptedOrReturn(completion as Continuation<PublicProfile>)

    // The name the recovered suspend-state class ProfileRemoteContinuation resumes under: resumed,
    // it passes no id or account type, and the profile it was resumed with is the result.
    fun getProfileRemote(id: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is ProfileRemoteContinuation && completion.label < 0) completion.result
        else updateProfileSettings(id, completion, accountType!!)
}

