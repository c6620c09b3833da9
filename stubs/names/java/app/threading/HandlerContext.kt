package app.threading

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Stand-ins for kotlinx.coroutines.android's HandlerDispatcher and its internal HandlerContext,
 * which MainThreadHandler names: HandlerContext(handler) is handler.asCoroutineDispatcher().
 */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
