/*
 * Counts dispatcher users in one Long and keeps a power-of-two ring buffer of tasks that
 * runNextTask runs on the calling thread. enqueue creates the queue on first use and doubles it
 * when full, and the last decrementUseCount calls shutdown if an ordinary user was counted.
 */
package app.coroutines

import app.coroutines.l0_2
import kotlinx.coroutines.CoroutineDispatcher
import y8.c_2

/**
 * Dispatcher base that counts its users and runs queued tasks on the calling thread.
 */
public abstract class CoroutineDispatcherBase : CoroutineDispatcher() {

    companion object {

        const val ZERO = 0

    }

    @JvmField
    var taskQueue: c_2? = null

    // Use count: unconfined users add 0x100000000, all others add 1.
    @JvmField
    var unconfinedCount: Long = ZERO.toLong()
    @JvmField
    var shutdownRequested: Boolean = false

    open fun shutdown() { }

    /**
     * True when the count reaches 2^32, which means at least one unconfined user is counted
     * alongside any ordinary ones.
     */
    fun isUnconfinedLoopActive(): Boolean = unconfinedCount >= 0x100000000L

    fun incrementUseCount(unconfined: Boolean = false) {
        unconfinedCount += if (unconfined) 0x100000000L else 1

        if (!unconfined) {
            // Only ordinary users arm shutdown, and nothing in this class clears the flag again.
            shutdownRequested = true
        }
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        unconfinedCount -= if (unconfined) 0x100000000L else 1

        // Shutdown waits until the count drops to zero or below. For example, one ordinary user
        // and one unconfined user need both of their decrements.
        if (unconfinedCount > 0) return

        if (shutdownRequested) {
            shutdown()
        }
    }

    open fun processNextEventDelay(): Long {
        if (!runNextTask()) {
            return Long.MAX_VALUE
        } else {
            return 0
        }
    }

    fun runNextTask(): Boolean {
        val taskQueue = (this@CoroutineDispatcherBase as CoroutineDispatcherBase).taskQueue ?: return false

        // Takes the element at the head of the ring buffer, if any.
        var nextEvent: Any? = null
        val head = taskQueue.a
        // Head equal to tail means the queue is empty. The index mask wraps correctly only because
        // the array length is a power of two.
        if (head != taskQueue.b) {
            val elements = taskQueue.c as Array<Any?>
            nextEvent = elements[head]
            elements[head] = null
            taskQueue.a = (head + 1) and (elements.size - 1)
        }

        if (nextEvent != null) {
            val task = nextEvent as l0_2<*>
            task.run()
            return true
        } else {
            return false
        }
    }

    fun enqueue(node: l0_2<*>) {
        val taskQueue = this.taskQueue ?: c_2().also { this.taskQueue = it }
        val elements = taskQueue.c as Array<Any?>
        val tail = taskQueue.b
        elements[tail] = node
        taskQueue.b = (tail + 1) and (elements.size - 1)
        val head = taskQueue.a
        if (taskQueue.b == head) {
            // Full: double the array and move the elements to its start in queue order.
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // For example, with size 8 and head 3, slots 3..7 move to 0..4, then slots 0..2 move
            // to 5..7, and the tail becomes 8.
            elements.copyInto(newElements, 0, head)
            val current = taskQueue.c as Array<Any?>
            val currentHead = taskQueue.a
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            taskQueue.c = newElements
            taskQueue.a = 0
            taskQueue.b = size
        }
    }

}
