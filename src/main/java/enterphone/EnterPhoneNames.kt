package enterphone

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.confirmcode.ConfirmCodeFragment
import app.confirmcode.KEY_CONFIRM_CODE
import app.confirmcode.KEY_PHONE_NUMBER
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import retrofit2.HttpException
import screens.EventFactory

// Names the phone screen's view model uses without importing them: its own state and action
// types in its supertype list, the screen wrapper, the next screen, and the HTTP status.

internal typealias ViewState = EnterPhoneViewModel.ViewState
internal typealias ViewAction = EnterPhoneViewModel.ViewAction

/** Wraps a fragment creator into a screen for the flow's router. */
internal fun create(creator: Creator<*, *>): FragmentScreen = EventFactory.Companion.create(creator)

internal object Command {
    /** The code screen for the number the code was sent to; a code the server returned fills it in. */
    class EnterVerificationCode(val phoneNumber: String, val sessionId: String?) : Creator<FragmentFactory, Fragment> {
        override fun create(argument: FragmentFactory): Fragment = ConfirmCodeFragment().apply {
            arguments = bundleOf(KEY_PHONE_NUMBER to phoneNumber, KEY_CONFIRM_CODE to sessionId)
        }
    }
}

internal val HttpException.code: Int get() = code()
