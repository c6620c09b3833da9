package app.util

import timber.log.Timber

/** The app's error log: what the chat jobs log goes to the planted Timber trees. */
object Logger {
    fun error(throwable: Throwable) = Timber.e(throwable)
}
