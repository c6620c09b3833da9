package app.message

/** Where a message item came from; GroupMessageFlow passes on only those from the server. */
sealed class MessageSource {
    object Remote : MessageSource()
}
