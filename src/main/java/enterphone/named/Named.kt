package enterphone.named

import enterphone.EnterPhoneViewModel

// The phone screen names validateInput's number inputNumber and its agreement flag agreeWithTerms;
// this hands them on.

internal fun EnterPhoneViewModel.validateInput(countryCode: String, inputNumber: String, agreeWithTerms: Boolean): Unit =
    validateInput(countryCode, inputNumber, agreeWithTerms)

/** The shared data-less event, under the name the view model sends it by (imported by name). */
internal val EmptyUiEvent: enterphone.EmptyUiEvent get() = enterphone.EmptyUiEvent.INSTANCE
