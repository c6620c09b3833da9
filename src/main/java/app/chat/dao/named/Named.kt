package app.chat.dao.named

import app.chat.dao.ChatStorage
import app.chat.dao.EventDao
import app.chat.dao.PublicProfileDao
import app.events.db.EventDbEntity
import dbentity.ProfileDbEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// These DAOs are Java interfaces whose suspend functions take their continuation as
// ContinuationImpl; each function here hands its caller's continuation on to the Java one.

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asArg(): T = this as T

suspend fun EventDao.insertEvent(event: EventDbEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { insertEvent(event, it.asArg()) }

suspend fun EventDao.insertEvents(events: List<*>): Unit =
    suspendCoroutineUninterceptedOrReturn { insertEvents(ArrayList(events), it.asArg()) }

suspend fun EventDao.getEvent(id: Long): EventDbEntity? =
    suspendCoroutineUninterceptedOrReturn { getEvent(id, it.asArg()) }

suspend fun ChatStorage.getMessagePositionInChat(messageId: Long): Unit =
    suspendCoroutineUninterceptedOrReturn { getMessagePositionInChat(messageId, it.asArg()) }

suspend fun PublicProfileDao.updateProfile(profileDbEntity: ProfileDbEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { updateProfile(profileDbEntity, it.asArg()) }
