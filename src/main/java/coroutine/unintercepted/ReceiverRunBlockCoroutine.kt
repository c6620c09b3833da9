@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.unintercepted

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation without a context of its own that starts [block] on [receiver] when it is first resumed
 * and hands on the block's result when it is resumed again.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ReceiverRunBlockCoroutine(
    val receiver: Any?,
    completion: Continuation<*>,
    val block: suspend Any?.() -> Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 before start, 1 while block runs, 2 once its result is passed on; another resume throws.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure given to the first resume is rethrown, so block never runs on
                // receiver.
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
