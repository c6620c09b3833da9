/*
 * Holds the group-info screen's state and turns group data into the list the screen shows.
 * Construction starts a details load and an observation of the chat by group id, both tied to
 * viewModelScope. updateMembersList rebuilds the member list by marking the user's own entry,
 * sorting, splitting the members into titled sections by status and possibly cutting the list
 * short; deleteMemberFromGroup feeds its result back through it. Each change reaches the screen as
 * an action that reduce folds into a copy of ViewState.
 */
package app.chat.groupinfo

import androidx.lifecycle.viewModelScope
import ri.AnalyticsTracker
import app.chat.group.GroupUiEntity
import app.chat.group.MemberGroupEntity
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.DismissErrorAction
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.EditGroupAllowAction
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.ShowProgressAction
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.UpdateGroupEntityAction
import app.chat.groupinfo.GroupInfoViewModel.GroupInfoViewAction.UpdateListOfMembersAction
import app.chats.usecase.ChatByIdUseCase
import app.chats.usecase.DeleteLocalGroupUseCase
import app.chats.usecase.DeleteMemberFromGroupUseCase
import app.chats.usecase.GetGroupByIdUseCase2
import app.chats.usecase.GroupAccountRemoveUseCase
import app.contact.MemberOfGroup
import app.conversation.domain.MuteChatUseCase
import app.error.ErrorMessageSource
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import app.ui3.ViewAction
import app.ui3.ViewState as BaseViewState
import accounts.AccountNetworkUseCase
import group.titles.GroupMemberPlaceholder
import group.titles.GroupMemberSpacer
import group.titles.MembersListItem
import group.titles.TitleGroupMember
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams
import app.resources.named.*
import app.chat.groupinfo.named.*
import o.chappme.chapp.android.R

class GroupInfoViewModel(
    @JvmField internal val accountType: AccountType,
    @JvmField internal val groupId: Long,
    @JvmField val router: DelegatingRouter,
    internal val leaveGroupUseCase: GroupAccountRemoveUseCase,
    internal val deleteGroupLocalGroupUseCase: DeleteLocalGroupUseCase,
    internal val getGroupDetailsUseCase: GetGroupByIdUseCase2,
    internal val getAccountByTypeUseCase: AccountNetworkUseCase,
    internal val deleteMemberFromGroupUseCase: DeleteMemberFromGroupUseCase,
    observeGroupDetailsUseCase: ChatByIdUseCase,
    private val muteChatUseCase: MuteChatUseCase,
    internal val unMuteGroupUseCase: UnMuteGroupUseCase,
    private val resourceProvider: ResourceSource,
    internal val errorResourceProvider: ErrorMessageSource,
    @JvmField val analyticsLogger: AnalyticsTracker
) : BaseViewModel<GroupInfoViewModel.ViewState, GroupInfoViewModel.GroupInfoViewAction>(GroupInfoViewModel.ViewState(
    infoSubtitleRes = when (accountType) {
        /**
         * This when must cover every AccountType, as must the title choice in updateMembersList,
         * so a new type needs a branch in both.
         */
        AccountType.PERSONAL -> R.string.personal_group
        AccountType.BUSINESS -> R.string.work_group
    },
    editAllow = false,
    groupUiEntity = null,
    showProgress = false,
    listOfMembers = listOf()
)) {

    // Read on each updateMembersList call: while true and more than MAX_MEMBERS_SIZE members
    // exist, a shortened list ending in a spacer is sent.
    @JvmField var membersCollapsed = true
    // Full list with titles and placeholders, replaced on each updateMembersList call;
    // deleteMemberFromGroup indexes into it, so using it before the first update throws
    // UninitializedPropertyAccessException.
    internal lateinit var displayableListOfMember : ArrayList<MembersListItem>
    // Its id, converted to Long, is compared with each member's profile remoteId to set isMine.
    internal var currentAccount: AccountNetworkEntity? = null
    /** analyticsLogger under the name the fragment reads. */
    val analytics: AnalyticsTracker get() = analyticsLogger



    init {
        viewModelScope.launch {
            GetGroupDetailsContinuation(this@GroupInfoViewModel)()
        }

        // Emissions go to ObserveGroupDetailsCollector and errors to
        // ObserveGroupDetailsErrorHandler; launchIn ties the collection to viewModelScope, so it
        // ends when the view model is cleared.
        val flow = distinctFlow(observeGroupDetailsUseCase.observe(groupId).firstN(1))
        flow
            .onEach(ObserveGroupDetailsCollector(this))
            .catch(ObserveGroupDetailsErrorHandler())
            .launchIn(viewModelScope)
    }

    fun updateMembersList(allMembers: List<MemberGroupEntity>) {
        // This mutates the passed members in place, so the caller's objects carry the new isMine
        // value too.
        allMembers.forEach { it.isMine = it.profile?.remoteId == currentAccount?.id?.toLong() }
        // sortedWith is stable, so members with role 3 come first and each group keeps its
        // incoming order.
        val sortedMembers = allMembers.sortedWith(MemberOrderComparator())
        // Only JOINED and PENDING groups are displayed, yet sortedMembers.size below still counts
        // members of every status.
        val map = sortedMembers.groupBy { it.status }

        val listOfMember = ArrayList<MembersListItem>()
        val joinedMembers = map[MemberOfGroup.MemberStatus.JOINED]
        val pendingMembers = map[MemberOfGroup.MemberStatus.PENDING]


        if (!joinedMembers.isNullOrEmpty()) {
            val titleString = when (accountType) {
                AccountType.PERSONAL -> resourceProvider.getFormattedString(
                    res = R.string.title_group_members,
                    quantity = joinedMembers.size
                )
                AccountType.BUSINESS -> resourceProvider.getFormattedString(
                    res = R.string.title_group_members,
                    quantity = joinedMembers.size
                )
            }

            // The title takes editAllow as it stands now; a later EditGroupAllowAction does not
            // rebuild it.
            val joinMembersTitle =
                TitleGroupMember(titleString, state.editAllow)
            listOfMember.add(joinMembersTitle)
            listOfMember.addAll(joinedMembers)
        }

        // The pending section is a placeholder, then a title with the invited count, then the
        // members; its title always gets false for editing.
        if (!pendingMembers.isNullOrEmpty()) {
            listOfMember.add(GroupMemberPlaceholder())
            listOfMember.add(
                TitleGroupMember(resourceProvider.getString(
                    R.string.title_invited_members,
                    pendingMembers.size
                ), false)
            )
            listOfMember.addAll(pendingMembers)
        }

        displayableListOfMember = listOfMember
        // Traced with 10 joined members: the display list is the title at 0 and members at 1 to
        // 10, so the cut keeps indexes 0 to 8, which are the title and eight members.
        if (sortedMembers.size > MAX_MEMBERS_SIZE && membersCollapsed) {
            // Example: with 10 members, sortedMembers[8] is found in the display list. The shown
            // list ends with the entry that precedes it, and a spacer is appended.
            val originalLastItem = displayableListOfMember[displayableListOfMember.indexOf(sortedMembers[MAX_MEMBERS_SIZE]) - 1]
            val lastMember = GroupMemberSpacer()
            val list = displayableListOfMember.subList(0, displayableListOfMember.indexOf(originalLastItem) + 1)
            // The + returns a new list, so the sent value does not share the subList view of
            // displayableListOfMember.
            sendAction(UpdateListOfMembersAction(list + lastMember))
        } else sendAction(UpdateListOfMembersAction(displayableListOfMember))

    }


    // The use case result is not read, so a failed mute changes no state and raises no error
    // event.
    fun muteGroup(mute: Boolean, muteTime: Long?) {
        viewModelScope.launch {
            val chatMutedParams = MuteGroupParams(mute, muteTime)
            val muteChatParam = MuteChatUseCase.Params(accountType, chatMutedParams, groupId)
            muteChatUseCase.execute(muteChatParam)
        }
    }


    companion object {
        /**
         * Number of sorted members allowed before the list is collapsed.
         */
        const val MAX_MEMBERS_SIZE = 8
    }




    sealed class GroupInfoViewAction : ViewAction {
        data class UpdateGroupEntityAction(
            val groupUiEntity: GroupUiEntity
        ) : GroupInfoViewAction()

        data class UpdateListOfMembersAction(
            val listOfMembers: List<MembersListItem>
        ) : GroupInfoViewAction()

        object ShowProgressAction : GroupInfoViewAction()
        object DismissErrorAction : GroupInfoViewAction()

        /** The whole member list, once "show more" is tapped. */
        data class ShowMoreMembersAction(
            val listOfMembers: List<MembersListItem>
        ) : GroupInfoViewAction()

        data class EditGroupAllowAction(
            val edit: Boolean
        ) : GroupInfoViewAction()
    }

    data class ViewState(
        @JvmField val infoSubtitleRes : Int,
        @JvmField val editAllow : Boolean,
        @JvmField val groupUiEntity: GroupUiEntity?,
        @JvmField val showProgress : Boolean,
        @JvmField val listOfMembers: List<MembersListItem>
    ) : BaseViewState {
        /** groupUiEntity under the name the fragment reads. */
        val group: GroupUiEntity? get() = groupUiEntity
    }

    // Both list actions replace listOfMembers outright, progress is set by ShowProgressAction and
    // cleared by DismissErrorAction, and any other action returns the state unchanged.
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is UpdateGroupEntityAction -> state.copy(groupUiEntity = viewAction.groupUiEntity)
            is EditGroupAllowAction -> state.copy(editAllow = viewAction.edit)
            is UpdateListOfMembersAction -> state.copy(listOfMembers = viewAction.listOfMembers)
            is GroupInfoViewAction.ShowMoreMembersAction -> state.copy(listOfMembers = viewAction.listOfMembers)
            ShowProgressAction -> state.copy(showProgress = true)
            DismissErrorAction -> state.copy(showProgress = false)
            else -> state
        }
    }
}
