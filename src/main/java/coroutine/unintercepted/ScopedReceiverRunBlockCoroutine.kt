@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.unintercepted

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation running in the given [context] that starts [block] on [receiver] when it is first resumed
 * and hands on the block's result when it is resumed again.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ScopedReceiverRunBlockCoroutine(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: suspend Any?.() -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 before start, 1 while block runs, 2 once its result is passed on; another resume throws.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure given to the first resume is rethrown, so block never runs on receiver
                // in context.
                result.getOrThrow()
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Passes block's result or failure on to completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
