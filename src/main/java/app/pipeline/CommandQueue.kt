package app.pipeline

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Back as NoOpStep
import com.github.terrakok.cicerone.BackTo as BackCommand
import com.github.terrakok.cicerone.Command as NavCommand
import com.github.terrakok.cicerone.Forward as NextStep
import com.github.terrakok.cicerone.Replace as FirstStep
import com.github.terrakok.cicerone.Screen as Command

open class CommandQueue : Router(), app.push.PushRepository {

    /** Hands the commands to the navigator, as Router's own methods do. */
    fun enqueue(vararg commands: NavCommand) = executeCommands(*commands)

    /** Queues one command, such as a screen wrapper that the navigator handles itself. */
    fun execute(command: NavCommand) = executeCommands(command)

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

    // The names the screens call Router's navigation by.
    fun push(screen: Command) = navigateTo(screen)

    fun pushEvent(screen: Command) = navigateTo(screen)

    fun pushEventNow(screen: Command) = navigateTo(screen)

    fun navigate(screen: Command) = navigateTo(screen)

    fun startFlow(screen: Command) = navigateTo(screen)

    fun replaceRoot(screen: Command) = newRootScreen(screen)

    fun goBack() = exit()

    /** Back to the flow's first screen, or to the given one. */
    fun clear(screen: Command?) = backTo(screen)

    fun back() = exit()

    fun navigateUp() = exit()

    fun navigateBack() = exit()

    fun navigateBack(screen: Command?) = backTo(screen)

    /** Closes the flow's top screen, back to the one it was opened from (the account page under delete account). */
    fun exitFlow() = exit()

    /** The name a flow's navigator hands a back from its last screen to the global router by. */
    fun c() = exit()

    /** Opens the screen on top of the flow, the name the Java screens open their pickers by. */
    fun d(screen: Screen) = navigateTo(screen)

    /** The shrunken name CheckAndOpenChatFunction (sharing list) queues the chosen chat by. */
    fun g(screen: Screen) = enqueueFirst(screen)

    /** Opens the screen on top of the flow, the name the pick-contact pager opens the search by. */
    fun i(screen: Screen) = navigateTo(screen)
}
