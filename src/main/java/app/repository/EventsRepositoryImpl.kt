/*
 * Reads and writes events by combining a remote event API, a local event store, a group store and
 * the current account session. Remote reads turn network results into models with asModel.
 * fetchEventWithParticipants fetches an event and its participants, stores both, then builds its
 * answer from the local copy, with group entries placed ahead of the participant profiles. Local
 * writes keep the stored join status for events already held, and move it to GO or UNSET when a
 * participant is one of the signed-in accounts. The later ChatRepository overrides forward to
 * these members, some through a continuation-based bridge.
 */
package app.repository

import app.chat.dao.EventDao
import app.chat.dao.GroupSyncStore
import app.chat.model.EventWithParticipants as DbEventWithParticipants
import app.data.mapper.asEntity
import app.data.repository.AccountSession
import app.data.repository.ChatRepository
import app.event.Event
import app.event.JoinEventStatus
import app.event.Link
import app.event.ParticipantEvent
import app.location.Location2
import app.eventparticipants.EventWithParticipants
import app.network.api.EventService
import app.utils.asPartImg
import app.utils.getRequestBody
import util.asLinkedEvent
import util.asModel
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.chat.dao.named.*
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import o.chappme.chapp.android.data.entity.pagination.PagedResult
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity
import app.event.named.*

class EventsRepositoryImpl(
    private val eventsApi: EventService,
    private val eventsDao: EventDao,
    private val groupDao: GroupSyncStore,
    private val authRepository: AccountSession
) : ChatRepository {

    // The account type goes to the API as its lowercase constant name, as in every remote call
    // here; since and limit pass through unchanged, so null reaches the service as null.
    override suspend fun listGroupEvents(
        accountType: AccountType,
        eventGroupId: Long,
        since: Long?,
        limit: Int?
    ) = eventsApi.listGroupEvents(accountType.name.lowercase(), eventGroupId, since, limit)

    override suspend fun getEventRemote(
        eventId: Long,
        accountType: AccountType
    ): Event = eventsApi.getEvent(
        accountType.name.lowercase(),
        eventId
    ).asModel

    override suspend fun fetchEventWithParticipants(
        accountType: AccountType,
        eventId: Long,
        eventGroupId: Long
    ): EventWithParticipants? {
        // The two remote reads run one after the other; if either throws, nothing is written
        // locally.
        val event = getEventRemote(eventId, accountType)
        val participants = getParticipants(eventId, accountType)

        // The event row is stored before its participant rows, and participants are written
        // through insertEvents as entities.
        eventsDao.insertEvent(event.asEntity)
        eventsDao.insertEvents(participants.map { it.asEntity })

        // The result is read back from the store rather than built from the fetched objects, so it
        // carries the local join status and the group entries, and it can still be null.
        return getEventWithParticipantsLocal(eventId, eventGroupId)
    }

    override suspend fun getEventWithParticipantsLocal(
        eventId: Long,
        eventGroupId: Long
    ): EventWithParticipants? {
        // A missing event yields null, and no group lookup is made.
        val eventEntity = eventsDao.getAttendees(eventId) as DbEventWithParticipants? ?: return null
        val result = eventEntity.asModel
        val participantIds = result.participantProfiles.map { it.participantId }

        // Group entries are filtered by eventGroupId and the participants' ids, and any entry
        // whose asLinkedEvent is null is dropped.
        val groups = groupDao.filterGroups(eventGroupId, participantIds).mapNotNull {
            it.asLinkedEvent
        }
        // Group entries come first: with 2 matching group entries and 3 profiles, the list holds 5
        // items, the two group entries leading.
        result.participantProfiles = groups + result.participantProfiles
        return result
    }

    override suspend fun saveParticipants(participants: List<ParticipantEvent>) {
        eventsDao.insertEvents(participants.map { it.asEntity })
    }

    // Null when the event has not been stored yet.
    override suspend fun getEventLocal(eventId: Long): Event? =
        eventsDao.getEvent(eventId)?.asModel

    override fun observeEvent(eventId: Long, gid: Long): EventLiveData =
        // The stored event, once it is stored: an event not yet fetched reads as null.
        @Suppress("UNCHECKED_CAST") EventLiveData((eventsDao.observeEvent(eventId) as Flow<DbEventWithParticipants?>).filterNotNull(), this, gid)

    // Text and numbers are sent as request bodies, with times and authorId as decimal strings; a
    // null link or location hands null into getRequestBody, latitude and longitude go as raw
    // nullable values, and the cover path becomes an image part named "cover".
    override suspend fun createEvent(
        accountType: AccountType,
        authorId: Long,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        coverPath: String,
        link: Link?,
        linkForStreaming: Link?,
        location: Location2?
    ): Event = eventsApi.createEvent(
        accountType.name.lowercase(),
        title.getRequestBody,
        description.getRequestBody,
        authorId.toString().getRequestBody,
        startTime.toString().getRequestBody,
        endTime.toString().getRequestBody,
        link?.title.getRequestBody,
        link?.url.getRequestBody,
        linkForStreaming?.title.getRequestBody,
        linkForStreaming?.url.getRequestBody,
        location?.name.getRequestBody,
        location?.address.getRequestBody,
        location?.latitude,
        location?.longitude,
        coverPath.asPartImg("cover")
    ).asModel

    // Builds the same parts as createEvent, but sends the event id in the path position instead of
    // an author id.
    override suspend fun updateEventRemote(
        accountType: AccountType,
        id: Long,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        coverPath: String,
        link: Link?,
        linkForStreaming: Link?,
        location: Location2?
    ): Event = eventsApi.updateEvent(
        accountType.name.lowercase(),
        id,
        title.getRequestBody,
        description.getRequestBody,
        startTime.toString().getRequestBody,
        endTime.toString().getRequestBody,
        link?.title.getRequestBody,
        link?.url.getRequestBody,
        linkForStreaming?.title.getRequestBody,
        linkForStreaming?.url.getRequestBody,
        location?.name.getRequestBody,
        location?.address.getRequestBody,
        location?.latitude,
        location?.longitude,
        coverPath.asPartImg("cover")
    ).asModel

    // The incoming event's own joinEventStatus is used only when no row exists yet.
    override suspend fun updateEventLocal(event: Event) {
        val current = eventsDao.getEvent(event.id)
        // an already stored event keeps its local join status
        if (current == null)
            eventsDao.insertEvent(event.asEntity) else
                eventsDao.updateEvent(
                    event.copy(
                        joinEventStatus = current.joinEventStatus
                    ).asEntity
                )
    }

    override suspend fun saveParticipant(participantEvent: ParticipantEvent) {
        // Null when there is no accounts holder; otherwise true only when profileId equals the
        // personal or business account id after conversion to Long.
        val existed = authRepository.getAccountsHolder()?.let { accountHolder ->
            listOfNotNull(
                accountHolder.personalAccount?.id,
                accountHolder.businessAccount?.id
            ).map { it.toLong() }.contains(participantEvent.profileId)
        }

        // Comparing with true treats a null result like false, so the event status is left alone.
        if (existed == true) {
            // Not going maps to UNSET; for example going=false on one of the user's own accounts
            // clears a GO status.
            val status = if (participantEvent.going) {
                JoinEventStatus.GO
            } else JoinEventStatus.UNSET

            eventsDao.updateEventStatus(
                participantEvent.eventId,
                status
            )
        }

        // The participant row is upserted for every participant, whether or not it belongs to a
        // signed-in account.
        eventsDao.upsertEvent(participantEvent.asEntity)
    }

    override suspend fun getParticipants(
        eventId: Long,
        accountType: AccountType
    ): List<ParticipantEvent> =
        eventsApi
            .getEventParticipants(
                accountType.name.lowercase(),
                eventId
            ).map { it.asModel }

    // Only the remote copy is deleted; any stored event row stays.
    override suspend fun deleteEvent(eventId: Long, accountType: AccountType) {
        eventsApi.deleteEvent(accountType.name.lowercase(), eventId)
    }

    /** The group DAO, under the name EventWithParticipantsFlow reads it by. */
    internal val getParticipants: GroupSyncStore get() = groupDao

    // The members below are the ones the callers name in ChatRepository; each hands on to the
    // member above that does that work.

    override fun addMember(accountId: Long, add: Continuation<in Unit>, accountType: AccountType): Any? =
        bridge(add) { deleteEvent(accountId, accountType) }

    /** Edits an event: message is its description, note its cover image path. */
    override suspend fun createMessage(
        accountType: AccountType,
        accountId: Long,
        message: String?,
        title: String,
        startTime: Long,
        endTime: Long,
        note: String?,
        link: Link?,
        secondLink: Link?,
        location: Location2?
    ): Event = updateEventRemote(
        accountType, accountId, title, message.orEmpty(), startTime, endTime, note.orEmpty(), link, secondLink, location
    )

    /** Creates an event in group accountId: message is its title, title its description. */
    override suspend fun resendMessage(
        accountType: AccountType,
        accountId: Long,
        message: String,
        title: String?,
        startTime: Long,
        endTime: Long,
        note: String?,
        link: Link?,
        secondLink: Link?,
        location: Location2?
    ): Event = createEvent(
        accountType, accountId, message, title.orEmpty(), startTime, endTime, note.orEmpty(), link, secondLink, location
    )

    // The cast is unchecked, so a list holding other types fails only when its elements are used
    // as ParticipantEvent.
    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteMessages(list: List<*>) = saveParticipants(list as List<ParticipantEvent>)

    // accountId is used as the event id and timestamp as the group id.
    override suspend fun fetchMessages(accountType: AccountType, accountId: Long, timestamp: Long): EventWithParticipants? =
        fetchEventWithParticipants(accountType, accountId, timestamp)

    // accountId is used as the event id for the local lookup.
    override suspend fun fetchThread(accountId: Long): Event? = getEventLocal(accountId)

    // Same argument mapping as fetchMessages, but read from the store alone.
    override suspend fun getUnreadCount(accountId: Long, timestamp: Long): EventWithParticipants? =
        getEventWithParticipantsLocal(accountId, timestamp)

    // Returns either the participant list or the suspension marker produced by bridge.
    override fun leaveChat(accountId: Long, completion: Continuation<*>, accountType: AccountType): Serializable? =
        bridge(completion) { getParticipants(accountId, accountType) } as Serializable?

    override fun observeStatus(accountId: Long, timestamp: Long): EventWithParticipantsFlow =
        observeEvent(accountId, timestamp)

    // Runs the remote event fetch through bridge with accountId as the event id.
    override fun removeMember(accountId: Long, completion: Continuation<*>, accountType: AccountType): Any? =
        bridge(completion) { getEventRemote(accountId, accountType) }

    // The join status rule of updateEventLocal applies unchanged.
    override suspend fun saveThread(event: Event) = updateEventLocal(event)

    // cursor is passed as since, so a null cursor asks for the first page.
    override suspend fun sendChatMessage(
        accountType: AccountType,
        accountId: Long,
        cursor: Long?,
        limit: Int?
    ): PagedResult<EventPreviewNetworkEntity> = listGroupEvents(accountType, accountId, cursor, limit)

    // The own-account status update of saveParticipant applies here too.
    override suspend fun updateMedia(event: ParticipantEvent) = saveParticipant(event)

    // Starts the suspend block directly on the caller's continuation without dispatching; if the
    // block finishes without suspending, its value is returned at once, otherwise
    // COROUTINE_SUSPENDED is returned and the value later arrives through that continuation.
    @Suppress("UNCHECKED_CAST")
    private fun <T> bridge(completion: Continuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

    // The name the recovered suspend-state class EventDetailContinuation resumes under.
    fun getEventDetail(eventId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is EventDetailContinuation && completion.label < 0) completion.result
        else removeMember(eventId, completion, accountType!!)

    // The name the recovered suspend-state class EventParticipantsContinuation resumes under.
    fun getEventParticipantsRemote(eventId: Long, completion: Continuation<*>, accountType: AccountType?): Any? =
        if (completion is EventParticipantsContinuation && completion.label < 0) completion.result
        else leaveChat(eventId, completion, accountType!!)
}
