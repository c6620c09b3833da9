package app.pipeline

import app.screen.Screen

open class CommandQueue : BaseCommandQueue() {

    fun enqueueAll(vararg commands: Command) {
        val steps = commands.mapIndexed { index, command ->
            if (index == 0) {
                FirstStep(command)
            } else {
                NextStep(command)
            }
        }

        // The back command always goes first, so even an empty call still enqueues it; the first
        // command opens and any others follow as next steps.
        val all = mutableListOf<NavCommand>(BackCommand(null)).apply { addAll(steps) }

        enqueue(*all.toTypedArray())
    }

    fun enqueueFinish(then: Screen) {
        enqueue(BackCommand(then))
    }

    fun enqueueNoOp() {
        enqueue(NoOpStep())
    }

    fun enqueueNext(command: Command) {
        enqueue(NextStep(command))
    }

    fun enqueueFirstAndFinish(screen: Screen) {
        enqueue(BackCommand(null), FirstStep(screen))
    }

    fun enqueueFirst(screen: Screen) {
        enqueue(FirstStep(screen))
    }
}
