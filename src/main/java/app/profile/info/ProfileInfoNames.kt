package app.profile.info

import app.contact.PublicProfile
import app.ui3.BaseViewModel
import androidx.lifecycle.LifecycleOwner
import ri.AnalyticsTracker

// Names the profile screen uses: the profile its view model factory is given, the event
// observer, and the actions that are only counted.

/** The profile the next view model is built for; the factory keeps it in its late-init property. */
var ProfileInfoViewModelFactory.profile: PublicProfile
    get() = profileProperty.value as PublicProfile
    set(value) {
        profileProperty.value = value
    }

fun BaseViewModel<*, *>.observeEvents(owner: LifecycleOwner, handler: Function1<*, *>) = observe(owner, handler)

class ProfileActions(private val analytics: AnalyticsTracker) {
    fun onSharedMediaClick(accountType: o.chappme.chapp.android.data.entity.accounts.AccountType) = analytics.sharedMedia(accountType)

    fun onBlockUserClick(accountType: o.chappme.chapp.android.data.entity.accounts.AccountType) = analytics.blockContact(accountType)
}

/** The coroutine that lifts a mute whose time ran out, as the profile update starts it. */
class UnmuteChatCoroutine(
    private val viewModel: ProfileInfoViewModel,
    private val profile: app.contact.ProfileDetail,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = unMuteChat(viewModel, profile)
}
