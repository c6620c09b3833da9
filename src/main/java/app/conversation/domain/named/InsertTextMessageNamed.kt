package app.conversation.domain.named

import app.conversation.domain.InsertTextMessageUseCase

// Kotlin callers name the arguments of InsertTextMessageParams' constructor (a Java class) by
// these names; the function hands on to it. Kept apart from Named.kt so that it compiles while
// Named.kt waits for LoadMessagesUseCase.

fun InsertTextMessageParams(messageBody: String, messageType: Int, roomId: Long) =
    InsertTextMessageUseCase.InsertTextMessageParams(messageBody, messageType, roomId)
