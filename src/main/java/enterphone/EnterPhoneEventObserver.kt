/*
 * Turns each UI event from the phone-entry screen into an action on the fragment. Errors become
 * messages. A resolvable Play services exception has its resolution launched. An empty event
 * starts reCAPTCHA verification once, until the fragment's flag is cleared.
 */
package enterphone

import androidx.activity.result.IntentSenderRequest
import android.content.IntentSender
import app.livedata.UiEvent
import com.google.android.gms.common.api.ResolvableApiException
import messages.showError

class EnterPhoneEventObserver(val fragment: EnterPhoneFragment): (UiEvent) -> Unit
{
    override fun invoke(event: UiEvent) {
        when(event) {
            is ErrorUiEvent -> {
                fragment.messageController.showError(event.errorMessage)
            }
            is ExceptionUiEvent -> {
                try {
                    // The exception's resolution intent goes through the fragment's launcher. A
                    // send failure is only shown as a message.
                    val intentSender = (event.exception as ResolvableApiException).resolution.intentSender
                    fragment.resolutionLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                } catch (e: IntentSender.SendIntentException) {
                    fragment.messageController.showError(e.toString())
                }
            }
            is EmptyUiEvent -> {
                // The flag is reset in onPause, so verification can start again after the screen
                // resumes.
                if (!fragment.smsListenerRegistered) {
                    fragment.smsClient.verifyWithRecaptcha()
                    fragment.smsListenerRegistered = true
                    fragment.smsClient.resultListener = CaptchaResultHandler(fragment)
                }
            }
        }
    }
}
