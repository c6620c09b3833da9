/*
 * Holds the state of a mute-settings screen for one account type and turns UI actions into new
 * immutable ViewState values. The constructor sets the starting state, logs the screen to
 * analytics and posts a SwitchTogglesEvent so the switches match the initial settings. It then
 * subscribes to a flow of mute changes made elsewhere. Fragment listeners send
 * SettingsUpdateAction, DismissAction and CancelAction, and reduce maps each one to the next
 * state. The settings field is the baseline that doneEnabled is measured against.
 */
package app.dorlarix;

import accounts.AccountsFlowUseCase;
import accounts.MuteAccountUseCase;
import ri.AnalyticsTracker;
import kotlinx.coroutines.flow.FlowKt;
import app.error.ErrorMessageSource;
import app.flow.s_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.screen.DelegatingRouter;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.ui3.BaseViewModel;
import androidx.lifecycle.ViewModelKt;

public final class DorlaRixViewModel extends BaseViewModel {
    public static final int DEFAULT_FLAGS = 0;
    public final AccountType accountType;
    public final AnalyticsTracker analyticsLogger;
    public final ErrorMessageSource errorResourceProvider;
    public final DelegatingRouter flowRouter;
    public final MuteAccountUseCase muteAccountUseCase;
    /**
     * Baseline the reducer compares edited settings with to set doneEnabled. The constructor sets
     * it to the initial settings.
     */
    public MuteSettingsResponse settings;

    /**
     * Actions this reducer handles. CancelAction and DismissAction are stateless singletons, and
     * SettingsUpdateAction carries the full edited settings.
     */
    public static abstract class ViewAction implements app.ui2.ViewAction {

        public static final class CancelAction extends ViewAction {
            public static final CancelAction INSTANCE = new CancelAction();
        }

        public static final class DismissAction extends ViewAction {
            public static final DismissAction INSTANCE = new DismissAction();
        }

        /**
         * Compares equal by settings value, so two updates carrying equal settings are
         * interchangeable.
         */
        public static final class SettingsUpdateAction extends ViewAction {
            public final MuteSettingsResponse muteSettings;

            public SettingsUpdateAction(MuteSettingsResponse muteSettingsResponse) {
                Intrinsics.checkNotNullParameter(muteSettingsResponse, "muteSettings");
                this.muteSettings = muteSettingsResponse;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SettingsUpdateAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.muteSettings, ((SettingsUpdateAction) obj).muteSettings);
            }

            @Override // java.lang.Object
            public final int hashCode() {
                return this.muteSettings.hashCode();
            }

            @Override // java.lang.Object
            public final String toString() {
                return "MuteSettingsUpdate(muteSettings=" + this.muteSettings + ")";
            }
        }
    }

    /**
     * Immutable snapshot the renderer draws from. doneEnabled is true while edits differ from the
     * baseline, and inProgress drives the progress view.
     */
    public static final class ViewState implements app.ui2.ViewState {
        public final AccountType accountType;
        public final boolean doneEnabled;
        public final boolean inProgress;
        public final MuteSettingsResponse muteSettings;

        public ViewState(AccountType accountType2, MuteSettingsResponse muteSettingsResponse, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(accountType2, "accountType");
            Intrinsics.checkNotNullParameter(muteSettingsResponse, "muteSettings");
            this.accountType = accountType2;
            this.muteSettings = muteSettingsResponse;
            this.doneEnabled = z;
            this.inProgress = z2;
        }

        /**
         * Each set bit in the mask keeps the state's field, and a clear bit takes the argument.
         * Bits 1, 2, 4 and 8 cover accountType, muteSettings, doneEnabled and inProgress.
         * accountType has no argument, so a clear bit 1 yields null and the check throws. Every
         * caller therefore passes an odd mask. For example, mask 9 (1+8) keeps accountType and
         * inProgress and replaces muteSettings and doneEnabled.
         */
        public static ViewState copy$default(ViewState viewState, MuteSettingsResponse muteSettingsResponse, boolean z, boolean z2, int i) {
            AccountType accountType2 = (i & 1) != 0 ? viewState.accountType : null;
            if ((i & 2) != 0) {
                muteSettingsResponse = viewState.muteSettings;
            }
            if ((i & 4) != 0) {
                z = viewState.doneEnabled;
            }
            if ((i & 8) != 0) {
                z2 = viewState.inProgress;
            }
            viewState.getClass();
            Intrinsics.checkNotNullParameter(accountType2, "accountType");
            Intrinsics.checkNotNullParameter(muteSettingsResponse, "muteSettings");
            return new ViewState(accountType2, muteSettingsResponse, z, z2);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            return this.accountType == viewState.accountType && Intrinsics.areEqual(this.muteSettings, viewState.muteSettings) && this.doneEnabled == viewState.doneEnabled && this.inProgress == viewState.inProgress;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31, so states that are equal
            // always hash equally.
            return ((((this.muteSettings.hashCode() + (this.accountType.hashCode() * 31)) * 31) + (this.doneEnabled ? 1 : 0)) * 31) + (this.inProgress ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            AccountType accountType2 = this.accountType;
            MuteSettingsResponse muteSettingsResponse = this.muteSettings;
            boolean z = this.doneEnabled;
            boolean z2 = this.inProgress;
            StringBuilder sb = new StringBuilder("ViewState(accountType=");
            sb.append(accountType2);
            sb.append(", muteSettings=");
            sb.append(muteSettingsResponse);
            sb.append(", doneEnabled=");
            sb.append(z);
            sb.append(", inProgress=");
            sb.append(z2);
            sb.append(")");
            return sb.toString();
        }
    }

    public DorlaRixViewModel(AccountType accountType2, MuteSettingsResponse muteSettingsResponse, AccountsFlowUseCase accountsFlowUseCase, DelegatingRouter delegatingRouter, MuteAccountUseCase muteAccountUseCase2, ErrorMessageSource errorMessageSource, AnalyticsTracker analyticsTracker) {
        // Java requires the super call first, so the initial state is built before the parameter
        // checks. It starts with done disabled and no progress shown.
        super(new ViewState(accountType2, muteSettingsResponse, false, false));
        Intrinsics.checkNotNullParameter(accountType2, "accountType");
        Intrinsics.checkNotNullParameter(muteSettingsResponse, "initialSettings");
        Intrinsics.checkNotNullParameter(accountsFlowUseCase, "observeMuteChangedUseCase");
        Intrinsics.checkNotNullParameter(delegatingRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(muteAccountUseCase2, "muteAccountUseCase");
        Intrinsics.checkNotNullParameter(errorMessageSource, "errorResourceProvider");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsLogger");
        this.accountType = accountType2;
        this.settings = muteSettingsResponse;
        this.flowRouter = delegatingRouter;
        this.muteAccountUseCase = muteAccountUseCase2;
        this.errorResourceProvider = errorMessageSource;
        this.analyticsLogger = analyticsTracker;
        // Logs the account type once each time a view model is built.
        this.analyticsLogger.muteSettingsDetails(accountType2);
        // Seeds the switches from the initial settings. EventObserver detaches the listeners while
        // setting them, so this sends no update back.
        setUiEvent(new SwitchTogglesEvent(this.settings.muted, this.settings.schedule.enabled));
        // keep the screen in sync with mute changes made elsewhere; failures are only logged
        Flow flow = FlowKt.distinctUntilChanged(accountsFlowUseCase.execute(Unit.INSTANCE));
        // Each distinct element goes through this lambda, which forwards matching settings to the
        // reducer and resyncs the switches.
        ObserveMuteSettingsCoroutine onSettings = new ObserveMuteSettingsCoroutine(this, null);
        Flow settingsFlow = FlowKt.onEach(flow, onSettings);
        ObserveMuteSettingsErrorHandler onError = new ObserveMuteSettingsErrorHandler(null);
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        FlowKt.launchIn(new s_2(settingsFlow, onError), ViewModelKt.getViewModelScope(this));
    }

    @Override // app.ui3.BaseViewModel
    public final app.ui2.ViewState reduce(app.ui2.ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.SettingsUpdateAction) {
            ViewState viewState = (ViewState) getState();
            MuteSettingsResponse muteSettingsResponse = ((ViewAction.SettingsUpdateAction) viewAction).muteSettings;
            // Mask 9 keeps accountType and inProgress. For example, with a baseline of
            // muted=false, an edit to muted=true gives doneEnabled true, and toggling back gives
            // false.
            return ViewState.copy$default(viewState, muteSettingsResponse, !Intrinsics.areEqual(this.settings, muteSettingsResponse), false, 9);
        } else if (viewAction instanceof ViewAction.DismissAction) {
            // Mask 7 keeps accountType, settings and doneEnabled and sets inProgress to true, so
            // the progress view appears.
            return ViewState.copy$default((ViewState) getState(), null, false, true, 7);
        } else if (!(viewAction instanceof ViewAction.CancelAction)) {
            return (ViewState) getState();
        } else {
            // The same mask as DismissAction, but it clears inProgress.
            return ViewState.copy$default((ViewState) getState(), null, false, false, 7);
        }
    }

    /** BaseViewModel reduces through this; every action here carries the ui2 marker, so the reduce above takes it. */
    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        return reduce((app.ui2.ViewAction) viewAction);
    }

    /** observeState for the screen's renderer, a raw Function1 between whose overloads Kotlin can't choose. */
    public final void observeState(androidx.lifecycle.LifecycleOwner owner, StateRenderer renderer) {
        super.observeState(owner, renderer);
    }
}
