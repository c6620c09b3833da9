/*
 * Holds the state of the create or edit work-profile screen and turns view actions into new
 * immutable screen states. The constructor picks the initial mode from the screen action by
 * dispatching actions that reduce() folds into a ScreenState. It also posts an account event so
 * the fragment can prefill its form. reduce() copies the current state through copy$default, whose
 * bit mask chooses which fields come from the action and which are kept. After a save or a
 * failure, the helpers dispatch Reset to hide progress, then either route onward or post an error
 * message event.
 */
package workprofile;

import accounts.EditAccountUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountUseCase;

import ri.AnalyticsTracker;

import app.auth.usecase.AccountSyncUseCase;
import app.contact.Account;
import app.dialog.DialogMode;
import app.eventstore.CallbackAdapter;
import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import events.EventFactory;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

public final class CreateWorkProfileViewModel extends BaseViewModel<CreateWorkProfileViewModel.ScreenState, ViewAction> {
    public static final Companion Companion = new Companion();
    public final AnalyticsTracker analyticsLogger;
    public final ProfileUpdateUseCase createAccountUseCase;
    public final AccountSyncUseCase completedRegistrationUseCase;
    public final EditAccountUseCase editAccountUseCase;
    public final ErrorMessageSource errorResourceManager;
    /**
     * Used only by routeAfterSave(), which either delegates a dialog screen to it or asks it to
     * exit.
     */
    public final DelegatingRouter flowRouter;
    public final ResourceSource resourceProvider;
    public final SaveAccountUseCase saveAccountUseCase;
    /**
     * Decides both the initial mode in the constructor and where routeAfterSave() goes; only its
     * ordinal is inspected.
     */
    public final WorkProfileFragment.ScreenAction screenAction;

    /**
     * The account may be null, unlike every other dependency, each of which is null-checked below.
     */
    public CreateWorkProfileViewModel(WorkProfileFragment.ScreenAction screenAction, Account account, DelegatingRouter flowRouter, EditAccountUseCase editAccountUseCase, ProfileUpdateUseCase createAccountUseCase, SaveAccountUseCase saveAccountUseCase, AccountSyncUseCase completedRegistrationUseCase, ErrorMessageSource errorResourceManager, AnalyticsTracker analyticsLogger, ResourceSource resourceProvider) {
        super(new ScreenState(0));
        Intrinsics.checkNotNullParameter(screenAction, "screenAction");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(editAccountUseCase, "editAccountUseCase");
        Intrinsics.checkNotNullParameter(createAccountUseCase, "createAccountUseCase");
        Intrinsics.checkNotNullParameter(saveAccountUseCase, "saveAccountUseCase");
        Intrinsics.checkNotNullParameter(completedRegistrationUseCase, "completedRegistrationUseCase");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.screenAction = screenAction;
        this.flowRouter = flowRouter;
        this.editAccountUseCase = editAccountUseCase;
        this.createAccountUseCase = createAccountUseCase;
        this.saveAccountUseCase = saveAccountUseCase;
        this.completedRegistrationUseCase = completedRegistrationUseCase;
        this.errorResourceManager = errorResourceManager;
        this.analyticsLogger = analyticsLogger;
        this.resourceProvider = resourceProvider;
        // Ordinal 0 shows the skip button, 1 hides it, 2 switches to edit mode with the given
        // account, and any other ordinal leaves the default state untouched; each choice goes
        // through sendAction so that reduce() builds the state.
        int ordinal = screenAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Edit mode keeps the skip button hidden: the default state already has it
                    // false and mask 114 keeps that value.
                    sendAction(new CreateWorkProfileAction.EnableEditMode(account));
                }
            } else {
                sendAction(new CreateWorkProfileAction.ChangeSkipButtonVisibilityAction(false));
            }
        } else {
            sendAction(new CreateWorkProfileAction.ChangeSkipButtonVisibilityAction(true));
        }
        // The account is posted in every mode, so a non-null account prefills the form even when
        // creating; a null account posts nothing.
        if (account != null) {
            postUiEvent(new AccountLoadedEvent(account));
        }
    }

    /**
     * Reset first clears the progress indicator (reduce() turns it into isProgressShown false).
     * The exception is then mapped to a user-facing string and delivered as an ErrorEvent for the
     * fragment's event handler to show.
     */
    public static final void access$postErrorEvent(CreateWorkProfileViewModel viewModel, Exception exception) {
        viewModel.sendAction(CreateWorkProfileAction.Reset.INSTANCE);
        viewModel.setUiEvent(new ErrorEvent(viewModel.errorResourceManager.messageFor(exception)));
    }

    public final void postErrorEvent(Exception exception) {
        access$postErrorEvent(this, exception);
    }

    public final void routeAfterSave() {
        access$routeAfterSave(this);
    }

    /**
     * Clears progress first, then picks the next screen. For ordinal 0 the router opens a dialog
     * screen built from a CallbackAdapter in UNKNOWN dialog mode; for any other ordinal the router
     * exits this flow.
     */
    public static final void access$routeAfterSave(CreateWorkProfileViewModel viewModel) {
        DialogMode dialogMode;
        viewModel.sendAction(CreateWorkProfileAction.Reset.INSTANCE);
        WorkProfileFragment.ScreenAction screenAction = viewModel.screenAction;
        DelegatingRouter delegatingRouter = viewModel.flowRouter;
        switch (screenAction.ordinal()) {
            case 0:
                dialogMode = DialogMode.UNKNOWN;
                CallbackAdapter callbackAdapter = new CallbackAdapter(12, dialogMode);
                delegatingRouter.delegateScreen(EventFactory.Dialogs.screenFor(callbackAdapter));
                return;
            default:
                delegatingRouter.exit();
                return;
        }
    }

    /**
     * Builds each new state by copying the current one and replacing only the fields the action
     * owns; the mask passed to copy$default lists the fields to keep. For example, EnableEditMode
     * uses 114 = 64+32+16+2. That keeps photoPath, isSkipVisible, isValidInput and
     * isProgressShown, and replaces account, buttonTitle and title with the action's account,
     * R.string.save and R.string.edit_work_profile. An action of an unknown type discards the
     * current state and returns the default ScreenState(0).
     */
    @Override
    public ScreenState reduce(ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        // Only the ShowProgress branch sets this to true; every other path either keeps the
        // existing progress value through its mask or, for Reset, replaces it with false.
        boolean isProgressShown = false;
        ScreenState screenState;
        Account account;
        String photoPath;
        int buttonTitle;
        int title;
        boolean isSkipVisible;
        boolean isValidInput;
        int mask;
        if (viewAction instanceof CreateWorkProfileAction.EnableEditMode) {
            screenState = (ScreenState) getState();
            account = ((CreateWorkProfileAction.EnableEditMode) viewAction).account;
            mask = 114;
            isSkipVisible = false;
            isValidInput = false;
            photoPath = null;
            buttonTitle = R.string.save;
            title = R.string.edit_work_profile;
        } else if (viewAction instanceof CreateWorkProfileAction.SelectedCroppedPhoto) {
            screenState = (ScreenState) getState();
            photoPath = ((CreateWorkProfileAction.SelectedCroppedPhoto) viewAction).photoPath;
            mask = 125;
            buttonTitle = 0;
            title = 0;
            isSkipVisible = false;
            isValidInput = false;
            account = null;
        } else {
            // 111 clears only bit 16, so only isSkipVisible changes.
            if (viewAction instanceof CreateWorkProfileAction.ChangeSkipButtonVisibilityAction) {
                screenState = (ScreenState) getState();
                isSkipVisible = ((CreateWorkProfileAction.ChangeSkipButtonVisibilityAction) viewAction).isVisible;
                mask = 111;
                buttonTitle = 0;
                title = 0;
                isValidInput = false;
            } else {
                if (!(viewAction instanceof CreateWorkProfileAction.ValidInputAction)) {
                    int progressMask;
                    Account newAccount;
                    String newPhotoPath;
                    ScreenState currentState;
                    // Removing a photo empties both the picked path and the stored avatar. 124 =
                    // 64+32+16+8+4 clears bits 1 and 2, so account becomes a copy whose Avatar has
                    // null fields and photoPath becomes an empty string. With no current account,
                    // account stays null.
                    if (viewAction instanceof CreateWorkProfileAction.RemovePhoto) {
                        currentState = (ScreenState) getState();
                        Account currentAccount = ((ScreenState) getState()).account;
                        newAccount = currentAccount != null ? Account.withAvatar(currentAccount, new Avatar((String) null, (String) null)) : null;
                        progressMask = 124;
                        isProgressShown = false;
                        newPhotoPath = "";
                    } else {
                        // ShowProgress and Reset share mask 63, which clears only bit 64, so they
                        // differ only in setting isProgressShown to true or to false.
                        if (viewAction instanceof CreateWorkProfileAction.ShowProgress) {
                            currentState = (ScreenState) getState();
                            isProgressShown = true;
                        } else {
                            if (!(viewAction instanceof CreateWorkProfileAction.Reset)) {
                                return new ScreenState(0);
                            }
                            currentState = (ScreenState) getState();
                        }
                        progressMask = 63;
                        newAccount = null;
                        newPhotoPath = null;
                    }
                    return ScreenState.copy$default(currentState, newAccount, newPhotoPath, 0, 0, false, false, isProgressShown, progressMask);
                }
                // 95 = 64+16+8+4+2+1 clears only bit 32, so only isValidInput changes; the
                // renderer uses it to enable the create button.
                screenState = (ScreenState) getState();
                isValidInput = ((CreateWorkProfileAction.ValidInputAction) viewAction).isValidInput;
                mask = 95;
                buttonTitle = 0;
                title = 0;
                isSkipVisible = false;
            }
            account = null;
            photoPath = null;
        }
        // The trailing false for isProgressShown is ignored in all these branches, because 114,
        // 125, 111 and 95 each have bit 64 set.
        return ScreenState.copy$default(screenState, account, photoPath, buttonTitle, title, isSkipVisible, isValidInput, false, mask);
    }

    public static final class Companion {
    }

    /**
     * The closed set of actions this view model feeds to reduce(); the singletons Reset,
     * RemovePhoto and ShowProgress carry no data.
     */
    public abstract static class CreateWorkProfileAction implements ViewAction {

        public static final class ChangeSkipButtonVisibilityAction extends CreateWorkProfileAction {
            public final boolean isVisible;

            public ChangeSkipButtonVisibilityAction(boolean isVisible) {
                this.isVisible = isVisible;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeSkipButtonVisibilityAction)) {
                    return false;
                }
                return this.isVisible == ((ChangeSkipButtonVisibilityAction) obj).isVisible;
            }

            @Override
            public int hashCode() {
                return this.isVisible ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ChangeSkipButtonVisibilityAction(isVisible=" + this.isVisible + ")";
            }
        }

        /**
         * The account may be null; equality and hashing treat null as an ordinary value, with hash
         * 0.
         */
        public static final class EnableEditMode extends CreateWorkProfileAction {
            public final Account account;

            public EnableEditMode(Account account) {
                this.account = account;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EnableEditMode)) {
                    return false;
                }
                return Intrinsics.areEqual(this.account, ((EnableEditMode) obj).account);
            }

            @Override
            public int hashCode() {
                Account account = this.account;
                if (account == null) {
                    return 0;
                }
                return account.hashCode();
            }

            @Override
            public String toString() {
                return "EnableEditMode(account=" + this.account + ")";
            }
        }

        public static final class Reset extends CreateWorkProfileAction {
            public static final Reset INSTANCE = new Reset();
        }

        public static final class RemovePhoto extends CreateWorkProfileAction {
            public static final RemovePhoto INSTANCE = new RemovePhoto();
        }

        public static final class ShowProgress extends CreateWorkProfileAction {
            public static final ShowProgress INSTANCE = new ShowProgress();
        }

        /**
         * hashCode() dereferences the path, so the path is expected to be non-null.
         */
        public static final class SelectedCroppedPhoto extends CreateWorkProfileAction {
            public final String photoPath;

            public SelectedCroppedPhoto(String photoPath) {
                this.photoPath = photoPath;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectedCroppedPhoto)) {
                    return false;
                }
                return Intrinsics.areEqual(this.photoPath, ((SelectedCroppedPhoto) obj).photoPath);
            }

            @Override
            public int hashCode() {
                return this.photoPath.hashCode();
            }

            @Override
            public String toString() {
                return "SelectedCroppedPhoto(photoPath=" + this.photoPath + ")";
            }
        }

        public static final class ValidInputAction extends CreateWorkProfileAction {
            public final boolean isValidInput;

            public ValidInputAction(boolean isValidInput) {
                this.isValidInput = isValidInput;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ValidInputAction)) {
                    return false;
                }
                return this.isValidInput == ((ValidInputAction) obj).isValidInput;
            }

            @Override
            public int hashCode() {
                return this.isValidInput ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ValidInputAction(isValidInput=" + this.isValidInput + ")";
            }
        }
    }

    /**
     * Immutable snapshot the fragment renders. title and buttonTitle are string resource ids, and
     * photoPath is the freshly picked image, an empty string when none is picked. account supplies
     * the stored avatar. photoPath is never null, because every constructor ends in the checking
     * constructor below.
     */
    public static final class ScreenState implements ViewState {
        public final Account account;
        public final int buttonTitle;
        public final boolean isProgressShown;
        public final boolean isSkipVisible;
        public final boolean isValidInput;
        public final String photoPath;
        public final int title;

        public ScreenState() {
            this(0);
        }

        /**
         * Default state for creating a profile: no account, no picked photo, create titles, skip
         * hidden, input valid and no progress; the int argument is not read.
         */
        public ScreenState(int unused) {
            this(null, "", R.string.create, R.string.create_work_profile, false, true, false);
        }

        public ScreenState(Account account, String photoPath, int buttonTitle, int title, boolean isSkipVisible, boolean isValidInput, boolean isProgressShown) {
            Intrinsics.checkNotNullParameter(photoPath, "photoPath");
            this.account = account;
            this.photoPath = photoPath;
            this.buttonTitle = buttonTitle;
            this.title = title;
            this.isSkipVisible = isSkipVisible;
            this.isValidInput = isValidInput;
            this.isProgressShown = isProgressShown;
        }

        // Each set bit in mask keeps the corresponding value of screenState instead of the argument
        public static ScreenState copy$default(ScreenState screenState, Account account, String photoPath, int buttonTitle, int title, boolean isSkipVisible, boolean isValidInput, boolean isProgressShown, int mask) {
            // Example: mask 63 (binary 0111111) keeps the first six fields from screenState and
            // takes only isProgressShown from the argument.
            if ((mask & 1) != 0) {
                account = screenState.account;
            }
            if ((mask & 2) != 0) {
                photoPath = screenState.photoPath;
            }
            if ((mask & 4) != 0) {
                buttonTitle = screenState.buttonTitle;
            }
            if ((mask & 8) != 0) {
                title = screenState.title;
            }
            if ((mask & 16) != 0) {
                isSkipVisible = screenState.isSkipVisible;
            }
            if ((mask & 32) != 0) {
                isValidInput = screenState.isValidInput;
            }
            if ((mask & 64) != 0) {
                isProgressShown = screenState.isProgressShown;
            }
            // The check runs after masking. A null photoPath argument is therefore fine when bit 2
            // keeps the old path, but throws when bit 2 is clear.
            Intrinsics.checkNotNullParameter(photoPath, "photoPath");
            return new ScreenState(account, photoPath, buttonTitle, title, isSkipVisible, isValidInput, isProgressShown);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenState)) {
                return false;
            }
            ScreenState screenState = (ScreenState) obj;
            return Intrinsics.areEqual(this.account, screenState.account) && Intrinsics.areEqual(this.photoPath, screenState.photoPath) && this.buttonTitle == screenState.buttonTitle && this.title == screenState.title && this.isSkipVisible == screenState.isSkipVisible && this.isValidInput == screenState.isValidInput && this.isProgressShown == screenState.isProgressShown;
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0
         * and a null account as 0, so states equal under equals() hash alike.
         */
        @Override
        public int hashCode() {
            Account account = this.account;
            int hashCode = (((((((account == null ? 0 : account.hashCode()) * 31) + this.photoPath.hashCode()) * 31) + this.buttonTitle) * 31) + this.title) * 31;
            int withSkip = (hashCode + (this.isSkipVisible ? 1 : 0)) * 31;
            int withValid = (withSkip + (this.isValidInput ? 1 : 0)) * 31;
            return withValid + (this.isProgressShown ? 1 : 0);
        }

        @Override
        public String toString() {
            Account account = this.account;
            String photoPath = this.photoPath;
            int buttonTitle = this.buttonTitle;
            int title = this.title;
            boolean isSkipVisible = this.isSkipVisible;
            boolean isValidInput = this.isValidInput;
            boolean isProgressShown = this.isProgressShown;
            return "ViewState(account=" + account + ", photoPath=" + photoPath + ", buttonTitle=" + buttonTitle + ", title=" + title + ", isSkipVisible=" + isSkipVisible + ", isValidInput=" + isValidInput + ", isProgressShown=" + isProgressShown + ")";
        }
    }
}
