package privacysettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the Done menu item: saves the edited privacy settings. The trailing
 * Continuation argument is unused.
 */
class SaveSettingsCoroutine(
    private val viewModel: PrivacySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.updateProfileSettings()
        return Unit
    }
}
