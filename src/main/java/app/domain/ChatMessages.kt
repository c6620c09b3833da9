package app.domain

import app.contact.EntityMappers
import app.contact.Message
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity

/** The chat message model MessageRepositoryImpl names so: the one Message the app uses. */
typealias ChatMessage = Message

/** The message the server sent, as the domain model (EntityMappers.messageFromNetwork). */
fun MessageNetworkEntity.toDomainMessage(): Message = EntityMappers.messageFromNetwork(this)
