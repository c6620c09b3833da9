package app.ui

import function.UnaryFunction
import kotlin.jvm.internal.Ref

/** The debounced text watcher under the name the chat search screen builds it by. */
@Suppress("FunctionName")
fun DebounceTextWatcher(debounceMillis: Long, callback: (String) -> Unit, job: Ref.ObjectRef<Any?>) =
    DebouncedTextWatcher(debounceMillis, UnaryFunction<String, Unit> { callback(it) }, job)
