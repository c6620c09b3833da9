package sharing.named

import app.message2.ChatType
import sharing.SharingChatEntity

// Kotlin callers leave out groupType for private chats; it is then 1, GENERAL (see GroupType).

fun SharingChatEntity(chatId: Long, name: String, imageUrl: String?, chatType: ChatType, groupType: Int = 1) =
    SharingChatEntity(chatId, name, imageUrl, chatType, groupType)
