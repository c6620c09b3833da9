package app.message2.named

import app.contact.Message
import app.message2.ChatType
import app.message2.MessageContent
import app.message2.MessageNotificationWrapper
import app.quote.Quote
import chat.attachment.Attachment
import groupdb.GroupPreviewDbEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun MessageContent(
    text: String,
    chatId: Long?,
    attachment: Attachment?,
    chatType: ChatType,
    quote: Quote?,
    authorName: String = "",
    forwarded: Boolean = false
) = MessageContent(text, chatId, attachment, quote, chatType, authorName, forwarded)

fun MessageContent(
    text: String,
    groupId: Long?,
    attachment: Attachment?,
    quote: Quote?,
    channelType: ChatType,
    authorName: String,
    forwarded: Boolean
) = MessageContent(text, groupId, attachment, quote, channelType, authorName, forwarded)

fun MessageNotificationWrapper(
    shouldDisableNotification: Boolean,
    message: Message,
    group: GroupPreviewDbEntity?
) = MessageNotificationWrapper(shouldDisableNotification, message, group)
