/*
 * The view model builds the profile detail screen state from two sources: a one-time contact
 * lookup by account type and remote id, and a stream of public profile changes for the same remote
 * id. Both sources feed actions through reduce, which replaces only the field its action carries,
 * so the two can arrive in any order. The lookup, the stream subscription and one analytics event
 * all start in init and run in viewModelScope. Mute settings leave through the mute use case and
 * never touch the state.
 */
package app.profile.info

import androidx.lifecycle.viewModelScope
import app.contacts.ContactsByAccountUseCase
import app.contacts.model2.ContactUiEntity
import app.contacts.model2.ProfileDetailUiEntity
import app.contact.PublicProfile
import app.conversation.domain.MuteChatUseCase
import app.screen.DelegatingRouter
import app.chat.source.ConversationPreviewSource
import app.either.Either
import app.resources.ResourceSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams
import ri.AnalyticsTracker
import app.ui3.BaseViewModel
import timber.log.Timber
import o.chappme.chapp.android.data.entity.conversations.mute.named.*
import app.profile.info.named.*
import app.contacts.named.*
import app.flow.toFlow
import app.contact.ShortContactData
import app.profile.info.named.ObserveProfileChanges
import app.profile.info.named.ProfileChangesErrorHandler

class ProfileInfoViewModel(
    val profile: PublicProfile,
    val router: DelegatingRouter,
    observePublicProfilesUseCase: ConversationPreviewSource,
    private val getContactByIdUseCase: ContactsByAccountUseCase,
    private val muteChatUseCase: MuteChatUseCase,
    internal val unMuteChatUseCase: MuteChatSender,
    private val analyticsLogger: AnalyticsTracker,
    @JvmField val resourceProvider: ResourceSource,
) : BaseViewModel<ProfileInfoViewModel.ViewState, ProfileInfoViewModel.ViewAction>(ViewState()) {

    companion object

    /**
     * Before any action arrives, the state has empty text fields, the tertiary label colour, and a
     * null contact that is only filled once a lookup succeeds.
     */
    data class ViewState(
        @JvmField val profileDetailUiEntity: ProfileDetailUiEntity = ProfileDetailUiEntity(
            "",
            "",
            "",
            "",
            "",
            "",
            R.color.colorLabelTertiary,
            true,
            false,
            false
        ),
        @JvmField val contact: ContactUiEntity? = null,
    ) : app.ui3.ViewState

    sealed class ViewAction : app.ui3.ViewAction {
        data class ProfileUpdated(val profileDetailUiEntity: ProfileDetailUiEntity) : ViewAction()
        data class ContactLoaded(val contact: ContactUiEntity) : ViewAction()
    }

    /**
     * Each branch keeps the other field from the current state; for example, ContactLoaded
     * arriving after ProfileUpdated keeps the updated profile entity.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.ProfileUpdated ->
                ViewState(viewAction.profileDetailUiEntity, state.contact)
            is ViewAction.ContactLoaded ->
                ViewState(state.profileDetailUiEntity, viewAction.contact)
        }
    }

    init {
        viewModelScope.launch {
            getContactByIdUseCase.execute(
                Params(
                    accountType = profile.accountType,
                    id = profile.remoteId
                )
            ).let {
                // A Left result is only logged, and a Right holding null (no matching contact)
                // sends nothing, so the contact stays null.
                when (it) {
                    is Either.Left -> Timber.e(it.value)
                    is Either.Right -> {
                        it.value?.let { shortContact ->
                            val contact = ContactUiEntity(
                                shortContact.localId,
                                shortContact.lookupKey,
                                shortContact.phoneNumbers
                            )
                            sendAction(ViewAction.ContactLoaded(contact))
                        }
                    }
                }
            }
        }

        // Each emitted change is passed to ObserveProfileChanges together with this view model.
        // Because catch sits after onEach, it also handles exceptions thrown inside that handler,
        // and once caught, the flow completes and no further changes are observed.
        observePublicProfilesUseCase.observe(profile.remoteId)
            .toFlow()
            .onEach {
                ObserveProfileChanges(this@ProfileInfoViewModel).invoke(it)
            }
            .catch {
                ProfileChangesErrorHandler(it)
            }
            .launchIn(viewModelScope)

        // This event is logged once for each view model instance, tagged with the account type.
        analyticsLogger.profileDetails(profile.accountType)
    }

    /** The actions the screen only counts for now: shared media and blocking. */
    val profileActions = ProfileActions(analyticsLogger)

    /** Back from the phonebook: the profile's contact is looked up again, as it may have changed. */
    fun onContactPickResultReceived(contactUri: android.net.Uri) {
        // The lookup repeats the query from init, and a Left or null result leaves the state as it
        // was.
        viewModelScope.launch {
            val result = getContactByIdUseCase.execute(Params(accountType = profile.accountType, id = profile.remoteId))
            ((result as? Either.Right)?.value as ShortContactData?)?.let {
                sendAction(ViewAction.ContactLoaded(ContactUiEntity(it.localId, it.lookupKey, it.phoneNumbers)))
            }
        }
    }

    /**
     * The mute settings are sent for this profile's chat with no group id, and whatever execute
     * returns is not read here.
     */
    fun dorlaRix(muted: Boolean, mutedTill: Long?) {
        viewModelScope.launch {
            val params = MuteChatUseCase.Params(
                accountType = profile.accountType,
                muteChatParams = MuteChatParams(
                    id = profile.remoteId,
                    muted = muted,
                    mutedTill = mutedTill
                ),
                groupId = null
            )
            muteChatUseCase.execute(params)
        }
    }
}
