package app.chat.conversation

/** The name of an event status code in a message's toString (ChatMappingsKt.legacyStatusName). */
fun legacyStatusName(status: Int): String = ChatMappingsKt.legacyStatusName(status)
