package app.contact

import app.chat.model.MessageWithContent
import app.chat.model.QuoteMessageDbEntity
import app.chat.model.QuoteMessageWithEntity
import app.quote.Quote

// The message mappings that the send use cases call as extensions; each hands on to EntityMappers.

fun MessageWithContent.toPrivateMessage(): Message = EntityMappers.toPrivateMessage(this)

/** The stored message as the quote of the message quoteId. */
fun QuoteMessageDbEntity.toMessageWithAttachment(quoteId: String): Quote =
    EntityMappers.toMessageWithAttachment(QuoteMessageWithEntity(this), quoteId)
