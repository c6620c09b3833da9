package app.contact

import app.chat.model.MessageWithContent
import app.chat.model.QuoteMessageDbEntity
import app.chat.model.QuoteMessageWithEntity
import app.quote.Quote

// The message mappings that the send use cases call as extensions; each hands on to EntityMappers.

fun MessageWithContent.toPrivateMessage(): Message = EntityMappers.toPrivateMessage(this)

/** The stored message as the quote of the message localId. */
fun QuoteMessageDbEntity.toMessageWithAttachment(localId: String): Quote =
    EntityMappers.toMessageWithAttachment(QuoteMessageWithEntity(this), localId)

/** A stored group message as the domain message. */
fun app.data.entity.GroupMessageDbEntity.toMessageModel(): Message = EntityMappers.toMessageModel(this)
