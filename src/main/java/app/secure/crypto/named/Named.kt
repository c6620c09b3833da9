package app.secure.crypto.named

import app.message2.MessageContent
import app.secure.crypto.MessageCipher

// Kotlin callers name the arguments of this Java method; the function hands on to it.

fun MessageCipher.encryptMessage(receiverPublicKey: String, message: MessageContent): String =
    encryptMessage(receiverPublicKey, message)
