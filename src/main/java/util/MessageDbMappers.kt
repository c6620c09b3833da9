package util

import app.contact.Message
import app.data.mapper.toChatEntity
import chat.db.entity.ChatEntity

/** The messages row of this message (MessageRepositoryImpl stores it the same way). */
fun Message.toDbEntity(): ChatEntity = toChatEntity()
