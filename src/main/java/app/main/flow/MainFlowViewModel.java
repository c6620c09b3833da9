package app.main.flow;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.contact.ContactFilter;
import app.contacts.SyncContactListUseCase;
import app.livedata.CountedLiveEvent;
import app.livedata.SingleLiveEvent;
import app.contacts.ContactWithProfile;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;
import coroutines.CoroutineHelpers;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no real view state. reduce always yields a new EmptyViewState, so everything the UI shows
 * comes from the fields below.
 */
public final class MainFlowViewModel extends BaseViewModel {

    public final SyncContactListUseCase syncContactListUseCase;
    public final DelegatingRouter flowRouter;
    public final MutableLiveData<AccountType> accountTypeData;
    public final MutableLiveData<Integer> unreadCountData;
    public final SingleLiveEvent<PageScrollData> pageScrollEvents;
    public final CountedLiveEvent<Uri> avatarUriEvents;
    public final MutableLiveData<Uri> avatarUriData;
    public final MutableLiveData<ContactFilter> flowStateData;
    public final MutableLiveData<Boolean> isLoadingData;
    public final MutableLiveData<String> titleData;
    public final MutableLiveData<String> subtitleData;
    public final SingleLiveEvent<ContactWithProfile> contactEvents;
    /** The contacts filter, as the contacts pager observes it: flowStateData. */
    public final MutableLiveData<ContactFilter> filter;
    /** The contact-permission flag, as the pick-contact pager writes it: isLoadingData. */
    public final PermissionFlag contactPermissionGranted;
    /** The same flag, as the contacts pager's renderer writes it. */
    public final PermissionFlag permissionAllowed;
    /** The toolbar menu item ids, as the contacts pager observes them. */
    public final MutableLiveData<Integer> pageTitle;
    /** The added-contact events, as the contacts pager's activity result posts to them. */
    public final CountedLiveEvent<Uri> selectedPhotoUri;
    /** The account whose notifications page the home tabs that the flow opens next show first (a notification's tap), or null. */
    @Nullable
    public AccountType notificationsAccountType;

    public MainFlowViewModel(@NotNull SyncContactListUseCase syncContactListUseCase,
                      @NotNull DelegatingRouter flowRouter) {
        super(new EmptyViewState());
        Intrinsics.checkNotNullParameter(syncContactListUseCase, "syncContactListUseCase");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        this.syncContactListUseCase = syncContactListUseCase;
        this.flowRouter = flowRouter;
        accountTypeData = new MutableLiveData<>();
        unreadCountData = new MutableLiveData<>();
        pageScrollEvents = new SingleLiveEvent<>();
        // The count equals the number of AccountType constants, for example 3 for an enum with
        // three. Adding a constant raises it.
        avatarUriEvents = new CountedLiveEvent<>(AccountType.values().length);
        avatarUriData = new MutableLiveData<>();
        flowStateData = new MutableLiveData<>();
        isLoadingData = new MutableLiveData<>();
        titleData = new MutableLiveData<>();
        subtitleData = new MutableLiveData<>();
        contactEvents = new SingleLiveEvent<>();
        filter = flowStateData;
        contactPermissionGranted = new PermissionFlag(isLoadingData);
        permissionAllowed = contactPermissionGranted;
        pageTitle = new SingleLiveEvent<>();
        selectedPhotoUri = avatarUriEvents;
    }

    /** A phonebook contact was added in the system editor: both account types sync again. */
    public final void addContact() {
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new SyncContactCoroutine(this, null), 3);
    }

    /** A phonebook contact came back from the system editor: each contacts page updates it. */
    public final void editContact(@NotNull Uri contactUri) {
        Intrinsics.checkNotNullParameter(contactUri, "contactUri");
        avatarUriData.setValue(contactUri);
    }

    public final void updateContactFilter(@Nullable ContactFilter contactFilter) {
        flowStateData.setValue(contactFilter);
    }

    /** The contacts filter, as the contacts pager's filter chips set it. */
    public final void setFilter(@Nullable ContactFilter contactFilter) {
        flowStateData.setValue(contactFilter);
    }

    @Override
    @NotNull
    public final ViewState reduce(@NotNull ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        // Every action is accepted and ignored. The result never depends on viewAction beyond the
        // null check.
        return new EmptyViewState();
    }

    /** The chat search's query: the search pages read it from subtitleData. */
    public final void searchChats(@NotNull String query) {
        subtitleData.setValue(query);
    }

    public final void setAccountType(@NotNull AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // null is rejected here, unlike postFlowState, which passes null through.
        accountTypeData.setValue(accountType);
    }

    /**
     * contactFilter may be null and is passed on unchanged.
     */
    public final void postFlowState(@Nullable ContactFilter contactFilter) {
        flowStateData.setValue(contactFilter);
    }

    /** A Boolean LiveData written through j, LiveData.setValue under its shrunk name. */
    public static final class PermissionFlag {
        public final MutableLiveData<Boolean> data;

        public PermissionFlag(MutableLiveData<Boolean> data) {
            this.data = data;
        }

        public final void j(boolean value) {
            data.setValue(value);
        }
    }

    public static final class EmptyViewState implements ViewState {
        public EmptyViewState() {
        }
    }

    /**
     * Value type for one scroll position. Equality uses Float.compare, so NaN equals NaN and 0.0f
     * differs from -0.0f.
     */
    public static final class PageScrollData {
        public final int position;
        public final float positionOffset;

        public PageScrollData(int position, float positionOffset) {
            this.position = position;
            this.positionOffset = positionOffset;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageScrollData)) {
                return false;
            }
            PageScrollData pageScrollData = (PageScrollData) other;
            if (position != pageScrollData.position) {
                return false;
            }
            return Float.compare(positionOffset, pageScrollData.positionOffset) == 0;
        }

        @Override
        public final int hashCode() {
            // Uses floatToIntBits so hashing agrees with Float.compare in equals. Example:
            // position 2, offset 0.5f gives 62 + 1056964608 = 1056964670. Large values wrap
            // silently in int arithmetic.
            return (position * 31) + Float.floatToIntBits(positionOffset);
        }

        @Override
        @NotNull
        public final String toString() {
            return "PageScrollData(position=" + position + ", positionOffset=" + positionOffset + ")";
        }
    }
}
