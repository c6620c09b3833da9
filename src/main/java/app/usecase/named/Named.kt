package app.usecase.named

import app.usecase.IsValidPhoneNumberUseCase

// Kotlin callers name the arguments of this Java class's constructor; the function hands on to
// it.

fun Params(phoneNumber: String, countryShortName: String?, userAgreement: Boolean) =
    IsValidPhoneNumberUseCase.Params(phoneNumber, countryShortName, userAgreement)
