package enterphone.named

import enterphone.EnterPhoneViewModel

// The phone screen names validateInput's number inputNumber and its agreement flag agreeWithTerms;
// this hands them on.

internal fun EnterPhoneViewModel.validateInput(countryCode: String, inputNumber: String, agreeWithTerms: Boolean): Unit =
    validateInput(countryCode, inputNumber, agreeWithTerms)
