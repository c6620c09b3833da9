package app.resources.named

import app.resources.ResourceSource

// Kotlin callers name the arguments of getFormattedString; quantity is the string's one format
// argument.

fun ResourceSource.getFormattedString(res: Int, quantity: Int): String = getFormattedString(res, quantity)
