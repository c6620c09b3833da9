package app.messages

// The socket update handlers name these messages by what they carry.

/** A chat in a socket Change (ItemList's entries). */
typealias ChatProto = Batch

/** A message in a socket Change (ItemBatch's entries). */
typealias MessageProto = Metric

/** An account's mute settings (slot 8 of a socket Change). */
typealias MuteSettings = Envelope3

/** A notification in a socket Change is an Event; its source is one of these payload cases. */
object NotificationProto {
    object SourceCase {
        const val CHAT = Event.Oneof_payload.TRACK_BATCH
        const val EVENT = Event.Oneof_payload.HISTOGRAM_CONTENT
        const val GROUP = Event.Oneof_payload.GROUP_NOTIFICATION
    }
}
