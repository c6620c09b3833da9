package app.onboarding.personalprofile.named

// The view model names the arguments of ProfileUpdateUseCase.Params by its own words: avatarPath is
// the avatar, businessName the company, description the title, and avatar the email.

fun Params(
    accountType: o.chappme.chapp.android.data.entity.accounts.AccountType,
    firstName: String?,
    lastName: String?,
    avatarPath: String?,
    businessName: String?,
    description: String?,
    avatar: String?
) = accounts.ProfileUpdateUseCase.Params(accountType, firstName, lastName, avatarPath, avatar, businessName, description)
