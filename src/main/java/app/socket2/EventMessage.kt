package app.socket2

/**
 * What a received socket frame is, by its envelope's mode: an EVENT carries a Record, a REQUEST a
 * Query (the answer to a heartbeat among them), a RESPONSE a response; any other mode is Unknown.
 */
sealed class EventMessage {
    object Record : EventMessage()
    object Query : EventMessage()
    object Response : EventMessage()
    object Unknown : EventMessage()
}
