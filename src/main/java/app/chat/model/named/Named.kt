package app.chat.model.named

import chat.db.entity.AccountEntity
import chat.db.entity.ChatEntity
import chat.db.entity.LocationDbEntity
import chat.db.entity.TextMessageDbEntity

// Kotlin callers name the arguments of these Java classes' copies; each function hands on to the
// constructor.

fun app.chat.model.MessageWithContent.copy(
    messageDbEntity: ChatEntity = this.messageDbEntity,
    textMessageDbEntity: TextMessageDbEntity? = this.textMessageDbEntity,
    attachmentDbEntity: AccountEntity? = this.attachmentDbEntity,
    locationDbEntity: LocationDbEntity? = this.locationDbEntity
) = app.chat.model.MessageWithContent(
    messageDbEntity, this.systemMessageWithProfile, textMessageDbEntity, attachmentDbEntity,
    locationDbEntity, this.quoteWithProfile
)
