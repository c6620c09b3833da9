package app.conversation.group

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block run once the microphone permission is granted: starts recording a voice note.
 */
class OnPermissionGrantedCoroutine(
    private val viewModel: GroupConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(viewModel: GroupConversationViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.startAudioRecording()
}
