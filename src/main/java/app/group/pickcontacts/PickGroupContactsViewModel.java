/*
 * View model for the screen that picks contacts to add to a group. In the constructor, editGroupId
 * chooses which loading coroutines start, and a subscription to contact changes for the account
 * type feeds later changes through ObserveContactsChangesCollector and ContactsChangedCallback
 * into updateContactList. State is a ViewState that reduce replaces with a copy for each action
 * given to sendAction, so no method here edits the state in place. updateContactList rebuilds the
 * visible list and marks the entries already selected. toggleMemberSelection flips one entry and
 * updates both the visible and the selected lists. Members are matched by profile remote id
 * throughout, and a missing profile counts as a null id.
 */
package app.group.pickcontacts;

import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import app.chat.group.MemberGroupEntity;
import app.chats.usecase.AddMembersToGroupUseCase;
import app.chats.usecase.GetGroupByIdUseCase2;
import app.contact.EntityMappers;
import app.contact.PublicProfile;
import app.contacts.AccountContactsFlow;
import app.contacts.ContactSearchUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.contacts.ContactWithProfile;
import coroutines.CoroutineHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PickGroupContactsViewModel extends BaseViewModel<PickGroupContactsViewModel.ViewState, PickGroupContactsViewModel.ViewAction> {
    /**
     * Zero means a new group is being built. Any other value selects the edit path in the
     * constructor and sets ViewState.isEditMode.
     */
    public final long editGroupId;
    public final AccountType accountType;
    public final DelegatingRouter flowRouter;
    public final AddMembersToGroupUseCase addMembersToGroupUseCase;
    public final GetGroupByIdUseCase2 getGroupDetailsUseCase;
    public final ContactSearchUseCase getSearchContactsUseCase;
    public final AccountNetworkUseCase getAccountByTypeUseCase;
    public final ErrorMessageSource errorResourceProvider;
    public final AnalyticsTracker analyticsLogger;
    public MemberGroupEntity pendingMember;

    public PickGroupContactsViewModel(final long editGroupId, @NotNull final AccountType accountType,
                                      @NotNull final DelegatingRouter flowRouter,
                                      @NotNull final AddMembersToGroupUseCase addMembersToGroupUseCase,
                                      @NotNull final GetGroupByIdUseCase2 getGroupDetailsUseCase,
                                      @NotNull final ContactSearchUseCase getSearchContactsUseCase,
                                      @NotNull final AccountContactsFlow observeContactsUseCase,
                                      @NotNull final AccountNetworkUseCase getAccountByTypeUseCase,
                                      @NotNull final ErrorMessageSource errorResourceProvider,
                                      @NotNull final AnalyticsTracker analyticsLogger) {
        // The initial state shows progress and has two empty lists, so the screen shows loading
        // until a LoadContactsAction or HideProgressAction clears it.
        super(new ViewState(
                (editGroupId != 0L),
                accountType, true,
                new ArrayList<>(), new ArrayList<>()
        ));

        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(addMembersToGroupUseCase, "addMembersToGroupUseCase");
        Intrinsics.checkNotNullParameter(getGroupDetailsUseCase, "getGroupDetailsUseCase");
        Intrinsics.checkNotNullParameter(getSearchContactsUseCase, "getSearchContactsUseCase");
        Intrinsics.checkNotNullParameter(observeContactsUseCase, "observeContactsUseCase");
        Intrinsics.checkNotNullParameter(getAccountByTypeUseCase, "getAccountByTypeUseCase");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");

        this.editGroupId = editGroupId;
        this.accountType = accountType;
        this.flowRouter = flowRouter;
        this.addMembersToGroupUseCase = addMembersToGroupUseCase;
        this.getGroupDetailsUseCase = getGroupDetailsUseCase;
        this.getSearchContactsUseCase = getSearchContactsUseCase;
        this.getAccountByTypeUseCase = getAccountByTypeUseCase;
        this.errorResourceProvider = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;

        int editMode = (editGroupId != 0L) ? 1 : 0;
        // Edit mode starts only LoadEditGroupContactsCoroutine. Otherwise
        // LoadCurrentAccountCoroutine and LoadAppContactsCoroutine both start, with no order
        // between them given by this code.
        if (editMode == 1) {
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadEditGroupContactsCoroutine(this, null), 3);
        } else if (!(editMode != 0)) {
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadCurrentAccountCoroutine(this, null), 3);
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadAppContactsCoroutine(this, null), 3);
        }
        final AccountContactsFlow accountContactsFlow = observeContactsUseCase;
        final AccountType accountType1 = accountType;
        ObserveContactsChangesCollector observeContactsChangesCollector = new ObserveContactsChangesCollector(this, null);
        ObserveContactsErrorHandler observeContactsErrorHandler = new ObserveContactsErrorHandler(this, null);
        // drop(1) skips the stream's first value, and distinctUntilChanged drops a value equal to
        // the one before it. Each later, different value runs ObserveContactsChangesCollector, and
        // ObserveContactsErrorHandler is handed to the outer wrapper. launchIn ties the collection
        // to viewModelScope, so it is cancelled when the view model is cleared.
        FlowKt.launchIn(new ig.s_2(FlowKt.onEach(FlowKt.distinctUntilChanged(FlowKt.drop(new app.usecase2.FlowUseCase(accountContactsFlow.observe(accountType1)), 1)), observeContactsChangesCollector), observeContactsErrorHandler), ViewModelKt.getViewModelScope(this));
    }

    @Override
    @NotNull
    public final ViewState reduce(final app.ui3.ViewAction viewAction) {
        // Each branch builds a new state through ViewState.copy, where the mask decides which
        // fields keep their current values. A null list argument is only allowed where the mask
        // keeps that list.
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.LoadContactsAction) {
            final ViewState state = (ViewState) getState();
            // Mask 19 is 16+2+1, so edit mode, account type and the selected list are kept,
            // progress becomes false and the visible list is replaced. Loading contacts therefore
            // also ends the progress state.
            return ViewState.copy(state, false, ((ViewAction.LoadContactsAction) viewAction).listOfMemberGroupUIEntities, null, 19
            );
        } else if ((viewAction instanceof ViewAction.SelectedContactsAction)) {
            final ViewState state2 = (ViewState) getState();
            // Mask 15 is 8+4+2+1, so only the selected list is replaced; the false passed for
            // progress is ignored because bit 4 keeps the current value.
            return ViewState.copy(
                    state2,
                    false,
                    null,
                    ((ViewAction.SelectedContactsAction) viewAction).selectedMemberGroupUIEntities,
                    15
            );
        } else if ((viewAction instanceof ViewAction.ShowProgressAction)) {
            final ViewState state3 = (ViewState) getState();
            // Mask 27 is 16+8+2+1, so only progress comes from the argument, here true; the null
            // lists are never used.
            return ViewState.copy(state3, true, null, null, 27);
        } else if (viewAction instanceof ViewAction.HideProgressAction) {
            final ViewState state4 = (ViewState) getState();
            return ViewState.copy(state4, false, null, null, 27);
        } else {
            // Any other action leaves the state unchanged, and the same instance is returned.
            final ViewState state5 = (ViewState) getState();
            return state5;
        }
    }

    /**
     * Builds a new visible list from allContacts and sends it as a LoadContactsAction, which also
     * clears progress. Contacts whose profile remote id is in selectedIds are left out. Each
     * remaining contact is turned into a placeholder member and then a UI entity. Each entity is
     * flagged as selected when the current selected list holds a member with the same remote id.
     * The callers in this file pass an empty selectedIds, so nothing is left out on those paths.
     */
    public final void updateContactList(final List<ContactWithProfile> allContacts, final List<Long> selectedIds) {
        ArrayList contactsWithProfile = new ArrayList<>();
        for (ContactWithProfile c : allContacts) {
            Long remoteId = null;
            if (c.profile != null) {
                remoteId = c.profile.remoteId;
            }
            // A contact without a profile has a null id here and is kept unless selectedIds holds
            // null. For example, selectedIds [5] with contacts of ids 5 and 7 keeps only 7.
            if (!CollectionsKt.contains(selectedIds, remoteId)) {
                contactsWithProfile.add(c);
            }
        }
        ArrayList<MemberGroupEntity> listOfMemberGroupUIEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactsWithProfile, 10));
        for (Object contactWithProfile3 : contactsWithProfile) {
            listOfMemberGroupUIEntities.add(EntityMappers.toMemberUi(EntityMappers.toPlaceholderMember((ContactWithProfile) contactWithProfile3)));
        }
        ArrayList updatedMemberGroupUIEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOfMemberGroupUIEntities, 10));
        // The selected list is read again from the current state for each member, so the matching
        // costs the visible size times the selected size.
        for (MemberGroupEntity member : listOfMemberGroupUIEntities) {
            final Iterator<MemberGroupEntity> selectedIterator = ((ViewState) getState()).selectedMemberGroupUIEntities.iterator();
            Object selectedMember = null;
            while (selectedIterator.hasNext()) {
                final MemberGroupEntity it = selectedIterator.next();
                final PublicProfile profileIt = it.profile;
                final Long itProfileId = (profileIt != null) ? Long.valueOf(profileIt.remoteId) : null;
                final PublicProfile profileM = member.profile;
                final Long mProfileId = (profileM != null) ? Long.valueOf(profileM.remoteId) : null;
                // Two members that both lack a profile compare equal here, so a profile-less entry
                // is flagged as selected whenever any selected member lacks a profile.
                if (Intrinsics.areEqual(itProfileId, mProfileId)) {
                    selectedMember = it;
                    break;
                }
            }
            final MemberGroupEntity selectedMember2 = (MemberGroupEntity) selectedMember;
            final MemberGroupEntity isSelected = selectedMember2;
            // Each entry is added as a new copy, with the match result as its selection flag.
            updatedMemberGroupUIEntities.add(MemberGroupEntity.copy$default(member, false, (isSelected != null), 111));
        }
        sendAction(new ViewAction.LoadContactsAction(updatedMemberGroupUIEntities));
    }

    public static void updateAllContacts(PickGroupContactsViewModel viewModel, List list) {
        viewModel.updateContactList(list, EmptyList.INSTANCE);
    }

    /**
     * Flips the selection of the visible entry that matches the given member by remote id, then
     * sends the new visible list and the new selected list. For example, if visible is [A(5),
     * B(7)] and selected is empty, toggling B gives visible [A, B'] with B' selected and selected
     * [B']. Toggling B again unflags it and removes every selected entry with id 7, leaving
     * selected empty. A member with no visible match is ignored.
     */
    public final void toggleMemberSelection(@NotNull final MemberGroupEntity memberGroupUIEntity) {
        Intrinsics.checkNotNullParameter(memberGroupUIEntity, "memberGroupUIEntity");
        Object memberInList = null;
        for (Object element : ((ViewState) getState()).getListOfMemberGroupUIEntities()) {
            final MemberGroupEntity current = (MemberGroupEntity) element;
            final Long itProfile = current.getProfile() != null ? Long.valueOf(current.getProfile().getRemoteId()) : null;
            final Long msgProfile = memberGroupUIEntity.getProfile() != null ? Long.valueOf(memberGroupUIEntity.getProfile().getRemoteId()) : null;
            // A null id on both sides counts as a match, so a profile-less argument picks the
            // first profile-less entry.
            if ((itProfile == null) && (msgProfile == null) || (itProfile != null && itProfile.equals(msgProfile))) {
                memberInList = element;
                break;
            }
        }
        final MemberGroupEntity memberInList2 = (MemberGroupEntity) memberInList;
        if (memberInList2 == null) {
            return;
        }

        // indexOf finds the position by equals, so an earlier entry equal to the found one would
        // be chosen; -1 leaves both lists unchanged.
        final int indexOf = ((ViewState) getState()).getListOfMemberGroupUIEntities().indexOf(memberInList2);
        if (indexOf == -1) {
            return;
        }
        final MemberGroupEntity existingMember = (MemberGroupEntity) ((ViewState) getState()).getListOfMemberGroupUIEntities().get(indexOf);
        // The flag is flipped on the entity returned by copy$default, not on the object the
        // current state still holds.
        final MemberGroupEntity isSelected = MemberGroupEntity.copy$default(existingMember, false, false, 127);
        isSelected.setSelected(!isSelected.isSelected());
        final ArrayList isSelected2 = (ArrayList) CollectionsKt.toMutableList(((ViewState) getState()).getListOfMemberGroupUIEntities());
        // Remove then add at the same index swaps the entry in place, so the visible order is
        // kept.
        isSelected2.remove(indexOf);
        isSelected2.add(indexOf, isSelected);

        final Iterable selectedList = ((ViewState) getState()).getSelectedMemberGroupUIEntities();
        Iterable iterable = selectedList;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Every selected entry is copied, so the new selected list shares no element objects with
        // the current one.
        for (Object item : iterable) {
            final MemberGroupEntity it = (MemberGroupEntity) item;
            destination.add(MemberGroupEntity.copy$default(it, false, false, 127));
        }
        final ArrayList selectedList2 = (ArrayList) CollectionsKt.toMutableList(destination);
        // A newly selected entry is appended at the end. A deselected one removes every entry that
        // SameMemberPredicate matches by remote id, so copies that differ in other fields go as
        // well.
        if (isSelected.isSelected()) {
            selectedList2.add(isSelected);
        } else {
            selectedList2.removeIf(new FunctionPredicate(new SameMemberPredicate(isSelected)));
        }
        // Two separate actions: the first also clears progress, and the second replaces only the
        // selected list.
        sendAction(new ViewAction.LoadContactsAction(isSelected2));
        sendAction(new ViewAction.SelectedContactsAction(selectedList2));
    }

    /** toggleMemberSelection under the name the contact picked in search is selected by. */
    public final void selectContact(@NotNull final MemberGroupEntity memberGroupUIEntity) {
        toggleMemberSelection(memberGroupUIEntity);
    }

    /**
     * The actions reduce handles; the progress actions are shared singletons, and the list actions
     * compare by their list's contents.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {

        public static final class HideProgressAction extends ViewAction {
            public static final HideProgressAction INSTANCE = new HideProgressAction();
        }

        public static final class ShowProgressAction extends ViewAction {
            public static final ShowProgressAction INSTANCE = new ShowProgressAction();
        }

        public static final class LoadContactsAction extends ViewAction {
            public final List<MemberGroupEntity> listOfMemberGroupUIEntities;

            public final String toString() {
                return "LoadContactsAction(listOfMemberGroupUIEntities=" + (listOfMemberGroupUIEntities) + ")";
            }

            public final int hashCode() {
                return listOfMemberGroupUIEntities.hashCode();
            }

            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof ViewAction.LoadContactsAction)) {
                    return false;
                }
                ViewAction.LoadContactsAction that = (ViewAction.LoadContactsAction) other;
                if (!Intrinsics.areEqual(this.listOfMemberGroupUIEntities, that.listOfMemberGroupUIEntities))
                    return false;
                return true;
            }

            /**
             * The list is stored as given, so later changes to it by the caller show through this
             * action.
             */
            public LoadContactsAction(final ArrayList<MemberGroupEntity> listOfMemberGroupUIEntities) {
                this.listOfMemberGroupUIEntities = listOfMemberGroupUIEntities;
            }

            /** The list as the picker screen builds it (a Kotlin List). */
            public LoadContactsAction(final List<MemberGroupEntity> listOfMemberGroupUIEntities) {
                this.listOfMemberGroupUIEntities = listOfMemberGroupUIEntities;
            }
        }

        public static final class SelectedContactsAction extends ViewAction {
            public final List<MemberGroupEntity> selectedMemberGroupUIEntities;

            public final String toString() {
                return "SelectedContactsAction(selectedMemberGroupUIEntities=" + (selectedMemberGroupUIEntities) + ")";
            }

            public final int hashCode() {
                return selectedMemberGroupUIEntities.hashCode();
            }

            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof ViewAction.SelectedContactsAction)) {
                    return false;
                }
                ViewAction.SelectedContactsAction that = (ViewAction.SelectedContactsAction) other;
                if (!Intrinsics.areEqual(this.selectedMemberGroupUIEntities, that.selectedMemberGroupUIEntities))
                    return false;
                return true;
            }

            /**
             * Stores the caller's list reference unchanged, as the LoadContactsAction constructors
             * do.
             */
            public SelectedContactsAction(final List<MemberGroupEntity> selectedMemberGroupUIEntities) {
                this.selectedMemberGroupUIEntities = selectedMemberGroupUIEntities;
            }
        }
    }

    /**
     * Immutable holder of the screen state; the fields are final, but the lists they point to may
     * still be mutable, as the initial ArrayLists are.
     */
    public static final class ViewState implements app.ui3.ViewState {

        public final boolean isEditMode;
        @NotNull
        public final AccountType accountType;
        public final boolean isProgressing;
        @NotNull
        public final List<MemberGroupEntity> listOfMemberGroupUIEntities;
        @NotNull
        public final List<MemberGroupEntity> selectedMemberGroupUIEntities;

        public ViewState(final boolean isEditMode,
                         @NotNull final AccountType accountType,
                         final boolean isProgressing,
                         @NotNull final List<MemberGroupEntity> listOfMemberGroupUIEntities,
                         @NotNull final List<MemberGroupEntity> selectedMemberGroupUIEntities) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(listOfMemberGroupUIEntities, "listOfMemberGroupUIEntities");
            Intrinsics.checkNotNullParameter(selectedMemberGroupUIEntities, "selectedMemberGroupUIEntities");
            this.isEditMode = isEditMode;
            this.accountType = accountType;
            this.isProgressing = isProgressing;
            this.listOfMemberGroupUIEntities = listOfMemberGroupUIEntities;
            this.selectedMemberGroupUIEntities = selectedMemberGroupUIEntities;
        }

        // Each set bit of mask keeps the matching field of state; a cleared bit takes the given value instead.
        /** The fields as the Java renderer reads them. */
        public final boolean isProgressing() {
            return isProgressing;
        }

        public final boolean isEditMode() {
            return isEditMode;
        }

        public final AccountType getAccountType() {
            return accountType;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 stand for edit mode, account type, progress, visible list and
         * selected list, in that order. A cleared bit 1 gives false, and a cleared bit 2 gives a
         * null account type, which the check below rejects. For example, mask 19 keeps bits 1, 2
         * and 16 and takes progress and the visible list from the arguments.
         */
        public static ViewState copy(ViewState state, boolean isProgressing, List list, List list1, int mask) {
            boolean isEditMode = (mask & 1) != 0 ? state.isEditMode : false;
            AccountType accountType = (mask & 2) != 0 ? state.accountType : null;
            boolean progressing = (mask & 4) != 0 ? state.isProgressing : isProgressing;
            List listOfMemberGroupUIEntities = (mask & 8) != 0 ? state.listOfMemberGroupUIEntities : list;
            List selectedMemberGroupUIEntities = (mask & 0x10) != 0 ? state.selectedMemberGroupUIEntities : list1;
            state.getClass();
            // A list left null by a cleared bit fails here, before any ViewState is built.
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(listOfMemberGroupUIEntities, "listOfMemberGroupUIEntities");
            Intrinsics.checkNotNullParameter(selectedMemberGroupUIEntities, "selectedMemberGroupUIEntities");
            return new ViewState(isEditMode, accountType, progressing, listOfMemberGroupUIEntities, selectedMemberGroupUIEntities);
        }

        public final String toString() {
            return "ViewState(isEditMode=" + isEditMode + ", accountType=" + accountType + ", progress=" +
                    isProgressing + ", listOfMemberGroupUIEntities=" +
                    listOfMemberGroupUIEntities + ", selectedMemberGroupUIEntities=" +
                    selectedMemberGroupUIEntities + ")";
        }

        @NotNull
        public final List<MemberGroupEntity> getListOfMemberGroupUIEntities() {
            return listOfMemberGroupUIEntities;
        }

        @NotNull
        public final List<MemberGroupEntity> getSelectedMemberGroupUIEntities() {
            return selectedMemberGroupUIEntities;
        }

        /**
         * Combines the five fields in declaration order with the factor 31, using the same fields
         * as equals, so equal states hash alike.
         */
        public final int hashCode() {
            final int boolVal = (this.isEditMode ? 1 : 0) * 31;
            final int boolVal2 = (boolVal + this.accountType.hashCode()) * 31;
            final int boolVal3 = (boolVal2 +
                    (this.isProgressing ? 1 : 0)) * 31;
            return ((boolVal3 + this.listOfMemberGroupUIEntities.hashCode()) * 31) +
                    this.selectedMemberGroupUIEntities.hashCode();
        }

        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewState)) return false;

            final PickGroupContactsViewModel.ViewState cmp = (PickGroupContactsViewModel.ViewState) other;
            if (this.isEditMode != cmp.isEditMode) return false;
            // The account type is compared by identity with ==, while the two lists are compared
            // with areEqual.
            if (!(this.accountType == cmp.accountType)) return false;
            if (this.isProgressing != cmp.isProgressing) return false;
            if (!Intrinsics.areEqual(this.listOfMemberGroupUIEntities, cmp.listOfMemberGroupUIEntities))
                return false;
            if (!Intrinsics.areEqual(this.selectedMemberGroupUIEntities, cmp.selectedMemberGroupUIEntities))
                return false;
            return true;
        }
    }
}
