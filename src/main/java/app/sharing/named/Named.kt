package app.sharing.named

import app.message2.ChatType
import app.sharing.SharingChatEntity

/**
 * SharingChatEntity under the parameter names the sharing search passes: a default image
 * (isDefaultImage) is the notes icon that the row shows for the account's notes (myNotes).
 */
fun SharingChatEntity(id: Long, name: String, imageUrl: String?, chatType: ChatType, isDefaultImage: Boolean = false) =
    SharingChatEntity(id, name, imageUrl, chatType, isDefaultImage)
