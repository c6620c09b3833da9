package app.chat.conversation

/**
 * The name of an account type as a socket command numbers it (1 personal, 2 business, 3
 * unrecognized), for error messages.
 */
fun accountTypeName(type: Int): String = when (type) {
    1 -> "PERSONAL"
    2 -> "BUSINESS"
    3 -> "UNRECOGNIZED"
    else -> "null"
}
