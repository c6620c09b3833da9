package app.message

/** A message item as GroupMessageFlow filters it, by where it came from. */
interface MessageItem {
    val source: MessageSource
}
