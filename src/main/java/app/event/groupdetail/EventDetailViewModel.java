/*
 * Holds the state of the event detail screen and turns each view action into a new immutable
 * ViewState through reduce. When a draft CreateEventData is passed in, the constructor builds the
 * UI entity list from it at once and marks the screen editable. Without a draft, it starts a load
 * task and subscribes to an event flow, whose observers feed actions back in. Each LiveData the
 * screen reads maps one ViewState field and drops repeats, so observers only see real changes. The
 * mutable fields joinEventStatus and showMoreEnabled are shared with the function-reference
 * classes that rewrite the participants section.
 */
package app.event.groupdetail;

import text.StringUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.data.entity.EntityHelper;
import app.error.ErrorMessageSource;
import app.event.EventActionSender;
import app.event.JoinEventStatus;
import app.event.Link;
import app.events.CancelEventUseCase;
import app.events.CreateEventUseCase;
import app.events.EventPagingSourceFactory;
import app.events.GetGroupEventDetailUseCase;
import app.location.Location2;
import app.pipeline.CommandQueue;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.screen.GroupFragmentFactory;
import app.ui3.BaseViewModel;
import coroutines.CoroutineHelpers;
import createevent.CreateEventData;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import text.StringUtils;
import ui.binding.ImageBinder;
import screens.EventFactory;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import ui.entity.CoverUiEntity;
import ui.entity.DatePeriodUiEntity;
import ui.entity.DescriptionUiEntity;
import ui.entity.LocationEventUiEntity;
import ui.entity.TitleUiEntity;
import ui.entity.UiEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class EventDetailViewModel extends BaseViewModel {
    /**
     * Goes into the event flow parameters, into navigateToGroup's group screen and into the editor
     * screen that JoinClickListener opens.
     */
    public final AccountType accountType;
    public final LiveData canEdit;
    public final CancelEventUseCase cancelEventUseCase;
    public final LiveData createMode;
    public final CreateEventUseCase createEventUseCase;
    /**
     * Non-null only for a draft. It selects create mode in the constructor, and it makes
     * JoinClickListener queue a no-op instead of opening the editor.
     */
    public final CreateEventData existingEvent;
    public final LiveData eventData;
    /**
     * Keys the observed event flow together with accountType and groupId, and is the id
     * JoinClickListener passes to the edit screen.
     */
    public final long eventId;
    public final DelegatingRouter flowRouter;
    public final GetGroupEventDetailUseCase getGroupEventDetailUseCase;
    public final String groupName;
    public final long groupId;
    /**
     * Starts as GO while the initial ViewState holds PENDING, and SelectParticipantsGroupRef
     * overwrites it. It is kept apart from the state's joinEventStatus, which only
     * ChangeJoinEventStatus sets.
     */
    public JoinEventStatus joinEventStatus;
    public final LiveData joinEventStatusState;
    public final LiveData loading;
    public final ResourceSource resourceProvider;
    public final ErrorMessageSource errorResourceProvider;
    public final EventActionSender respondEventUseCase;
    /**
     * Starts true and is set to false by ShowMoreClickRef; reduce never reads it.
     */
    public boolean showMoreEnabled;
    public final LiveData showRespondAction;
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Checks every non-null argument before storing it (existingEvent is the one nullable
     * dependency), then picks draft mode or loading mode. The LiveData projections are attached
     * last.
     */
    public EventDetailViewModel(AccountType accountType, long eventId, long groupId, CreateEventData existingEvent, String groupName,
            DelegatingRouter flowRouter, CreateEventUseCase createEventUseCase, GetGroupEventDetailUseCase getGroupEventDetailUseCase,
            CancelEventUseCase cancelEventUseCase, EventPagingSourceFactory observeEventUseCase, EventActionSender respondEventUseCase,
            ResourceSource resourceProvider, ErrorMessageSource errorResourceProvider) {
        // The initial state has no event data, every flag false and joinEventStatus PENDING; the
        // int argument is ignored.
        super(new ViewState(0));
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(createEventUseCase, "createEventUseCase");
        Intrinsics.checkNotNullParameter(getGroupEventDetailUseCase, "getGroupEventDetailUseCase");
        Intrinsics.checkNotNullParameter(cancelEventUseCase, "cancelEventUseCase");
        Intrinsics.checkNotNullParameter(observeEventUseCase, "observeEventUseCase");
        Intrinsics.checkNotNullParameter(respondEventUseCase, "respondEventUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.accountType = accountType;
        this.eventId = eventId;
        this.groupId = groupId;
        this.existingEvent = existingEvent;
        this.groupName = groupName;
        this.flowRouter = flowRouter;
        this.createEventUseCase = createEventUseCase;
        this.getGroupEventDetailUseCase = getGroupEventDetailUseCase;
        this.cancelEventUseCase = cancelEventUseCase;
        this.respondEventUseCase = respondEventUseCase;
        this.resourceProvider = resourceProvider;
        this.errorResourceProvider = errorResourceProvider;
        this.joinEventStatus = JoinEventStatus.GO;
        this.showMoreEnabled = true;
        // Create mode is true exactly when a draft is given. It is sent first, so the later
        // actions copy a state that already has createMode set.
        sendAction(new ViewAction.CreateModeAction(existingEvent != null));
        boolean z;
        if (existingEvent != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // A draft event is shown directly without loading it
            Intrinsics.checkNotNullParameter(existingEvent, "<this>");
            // A fresh list owned only by the LoadEventDetails action sent below.
            ArrayList arrayList = new ArrayList();
            // One resource string gives the language of all three formatters. SimpleDateFormat
            // reads a Long as epoch milliseconds, so each format call below converts the seconds
            // in startTime or endTime first.
            String language = resourceProvider.getString(2131886384);
            Locale locale = new Locale(language);
            // MMM gives the abbreviated month name, d the unpadded day of the month, and the
            // period pattern quotes a literal word. An English period reads like 5 Mar at 3:07 PM,
            // in the default time zone.
            Format sdfMonth = new SimpleDateFormat("MMM", locale);
            String language1 = resourceProvider.getString(2131886384);
            Locale locale1 = new Locale(language1);
            Format sdfDay = new SimpleDateFormat("d", locale1);
            String language2 = resourceProvider.getString(2131886384);
            Locale locale2 = new Locale(language2);
            Format sdfPeriod = new SimpleDateFormat("d MMM 'at' h:mm a", locale2);
            String coverUrl = existingEvent.coverUrl;
            // The cover entity is added whether or not coverUrl is set, so it is always the first
            // row.
            arrayList.add(new CoverUiEntity(null, coverUrl, 1));
            String title = existingEvent.title;
            // The subtitle is a formatted string filled with groupName.
            String string = resourceProvider.getFormattedString(R.string.event_details_from_icebreaker, groupName);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Seconds are turned into milliseconds before formatting; for example, 90 seconds
            // becomes 90,000 ms.
            String format = sdfDay.format(Long.valueOf(timeUnit.toMillis(existingEvent.startTime)));
            Intrinsics.checkNotNullExpressionValue(format, "sdfDay.format(TimeUnit.S\u2026ONDS.toMillis(startTime))");
            String format2 = sdfMonth.format(Long.valueOf(timeUnit.toMillis(existingEvent.startTime)));
            Intrinsics.checkNotNullExpressionValue(format2, "sdfMonth.format(TimeUnit\u2026ONDS.toMillis(startTime))");
            // The title gets the day and the month as separate strings, both taken from the same
            // startTime.
            arrayList.add(new TitleUiEntity(title, string, format, format2));
            String description = existingEvent.description;
            // A null or empty description adds no row, so no blank description is shown.
            if (description != null && description.length() != 0) {
                String description2 = existingEvent.description;
                arrayList.add(new DescriptionUiEntity(description2));
            }
            // Start and end share the period pattern, so both show day, month and time but no
            // year.
            String start = sdfPeriod.format(Long.valueOf(timeUnit.toMillis(existingEvent.startTime)));
            Intrinsics.checkNotNullExpressionValue(start, "sdfPeriod.format(TimeUni\u2026ONDS.toMillis(startTime))");
            String end = sdfPeriod.format(Long.valueOf(timeUnit.toMillis(existingEvent.endTime)));
            Intrinsics.checkNotNullExpressionValue(end, "sdfPeriod.format(TimeUni\u2026ECONDS.toMillis(endTime))");
            // Rows follow the order of the add calls: cover, title, optional description, period,
            // then optional location and links.
            arrayList.add(new DatePeriodUiEntity(start, end));
            Location2 location = existingEvent.location;
            // The location row appears only when the draft has a location; its address, title and
            // coordinates are copied as they are.
            if (location != null) {
                String address = location.address;
                String locationTitle = location.title;
                double latitude = location.latitude;
                double longitude = location.longitude;
                arrayList.add(new LocationEventUiEntity(address, locationTitle, latitude, longitude));
            }
            Link primaryLink = existingEvent.primaryLink;
            if (primaryLink != null) {
                // The primary and secondary links get different icon resources, and each is added
                // only if present.
                arrayList.add(ImageBinder.toLinkUiEntity(primaryLink, 2131230844));
            }
            Link secondaryLink = existingEvent.secondaryLink;
            if (secondaryLink != null) {
                arrayList.add(ImageBinder.toLinkUiEntity(secondaryLink, 2131230857));
            }
            // A draft is always editable. In the loading branch canEdit keeps its initial false
            // unless some action changes it.
            sendAction(new ViewAction.CanEditAction(true));
            sendAction(new ViewAction.LoadEventDetails(arrayList));
        } else {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadEventDataTask(this, null), 3);
            // The flow is keyed by account, event and group. onEach passes each emission to
            // EventChangesObserver, and launchIn collects it in the same scope until that scope is
            // cancelled.
            Flow eventFlow = observeEventUseCase.execute(new EventPagingSourceFactory.EventPagingParams(accountType, eventId, groupId));
            EventChangesObserver eventChangesObserver = new EventChangesObserver(this, null);
            FlowKt.launchIn(FlowKt.onEach(eventFlow, eventChangesObserver), ViewModelKt.getViewModelScope(this));
        }
        // Each projection maps the whole state to one field and skips values equal to the last
        // one, so a change to loading alone does not re-emit eventData. A mapped LiveData delivers
        // its source's latest value when it is first observed, so the actions sent above are not
        // lost.
        this.eventData = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).eventData));
        this.loading = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).loading));
        this.createMode = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).createMode));
        this.canEdit = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).canEdit));
        this.showRespondAction = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).showRespondAction));
        this.joinEventStatusState = Transformations.distinctUntilChanged(Transformations.map(viewStates, state -> ((ViewState) state).joinEventStatus));
    }

    /**
     * Hides the loader before posting the error, so a failed request does not leave the spinner
     * showing. The message text comes from errorResourceProvider for the given exception.
     */
    public static final void showError(EventDetailViewModel eventDetailViewModel, Exception exception) {
        eventDetailViewModel.sendAction(ViewAction.HideLoadingAction.INSTANCE);
        eventDetailViewModel.setUiEvent(new ShowErrorEvent(eventDetailViewModel.errorResourceProvider.messageFor(exception)));
    }

    /**
     * Every branch copies the current state and replaces only the field its action carries, and
     * the mask picks which fields are kept. For ShowLoadingAction the mask is 61 (binary 111101):
     * bit 2 is clear, so loading takes the argument true, and every other field comes from the
     * current state.
     */
    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        // Stays null only on paths that return early; the LoadEventDetails branch sets it before
        // the final return.
        List eventData = null;
        ViewState viewState;
        if (viewAction instanceof ViewAction.LoadEventDetails) {
            viewState = (ViewState) getState();
            eventData = ((ViewAction.LoadEventDetails) viewAction).eventData;
        } else if (viewAction instanceof ViewAction.ShowLoadingAction) {
            ViewState currentState = (ViewState) getState();
            return ViewState.copy(currentState, null, true, false, false, false, null, 61);
        } else if (viewAction instanceof ViewAction.HideLoadingAction) {
            ViewState currentState = (ViewState) getState();
            return ViewState.copy(currentState, null, false, false, false, false, null, 61);
        } else if (viewAction instanceof ViewAction.CreateModeAction) {
            viewState = (ViewState) getState();
            // Mask 55 (110111) leaves bit 8 clear, so only createMode takes the argument.
            return ViewState.copy(viewState, null, false, false, ((ViewAction.CreateModeAction) viewAction).createMode, false, null, 55);
        } else if (viewAction instanceof ViewAction.CanEditAction) {
            viewState = (ViewState) getState();
            // Mask 59 (111011) leaves bit 4 clear, so only canEdit changes.
            return ViewState.copy(viewState, null, false, ((ViewAction.CanEditAction) viewAction).canEdit, false, false, null, 59);
        } else if (viewAction instanceof ViewAction.ShowRespondAction) {
            viewState = (ViewState) getState();
            // Mask 47 (101111) leaves bit 16 clear, so only showRespondAction changes.
            return ViewState.copy(viewState, null, false, false, false, ((ViewAction.ShowRespondAction) viewAction).showRespond, null, 47);
        } else if (!(viewAction instanceof ViewAction.ChangeJoinEventStatus)) {
            return (ViewState) getState();
        } else {
            viewState = (ViewState) getState();
            // Mask 31 (011111) leaves bit 32 clear, so only joinEventStatus changes; the mask
            // overrides the other arguments.
            return ViewState.copy(viewState, null, false, false, false, false, ((ViewAction.ChangeJoinEventStatus) viewAction).joinEventStatus, 31);
        }
        // Mask 62 leaves only bit 1 clear, so the list from LoadEventDetails replaces eventData
        // and every other field is kept. The list reference is stored as it is, without a copy.
        return ViewState.copy(viewState, eventData, false, false, false, false, null, 62);
    }

    /**
     * Builds the group screen for this model's account and group and queues it on the router with
     * enqueueFinish. EventEffectHandler calls it right after setting the private-event result.
     */
    public final void navigateToGroup() {
        CommandQueue flowRouter = this.flowRouter;
        AccountType accountType = this.accountType;
        long groupId = this.groupId;
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        flowRouter.enqueueFinish(EventFactory.Companion.create(new GroupFragmentFactory(accountType, groupId, null)));
    }

    /**
     * Immutable snapshot of the screen. equals and hashCode cover all six fields, which is what
     * the distinct projections compare.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final List<UiEntity> eventData;
        public final boolean loading;
        public final boolean canEdit;
        public final boolean createMode;
        public final boolean showRespondAction;
        public final JoinEventStatus joinEventStatus;

        public ViewState() {
            this(0);
        }

        /**
         * The argument is unused; the state starts empty with joinEventStatus PENDING.
         */
        public ViewState(int i) {
            this(null, false, false, false, false, JoinEventStatus.PENDING);
        }

        public ViewState(List<? extends UiEntity> eventData2, boolean loading2, boolean canEdit2, boolean createMode2, boolean showRespondAction2, JoinEventStatus joinEventStatus2) {
            // joinEventStatus must be non-null, while a null eventData means no content yet.
            Intrinsics.checkNotNullParameter(joinEventStatus2, "joinEventStatus");
            this.eventData = (List<UiEntity>) eventData2;
            this.loading = loading2;
            this.canEdit = canEdit2;
            this.createMode = createMode2;
            this.showRespondAction = showRespondAction2;
            this.joinEventStatus = joinEventStatus2;
        }

        // Each set bit of the mask keeps that value from the given state instead of the argument
        public static ViewState copy(ViewState viewState, List list, boolean z, boolean z2, boolean z3, boolean z4, JoinEventStatus joinEventStatus, int i) {
            if ((i & 1) != 0) {
                list = viewState.eventData;
            }
            if ((i & 2) != 0) {
                z = viewState.loading;
            }
            if ((i & 4) != 0) {
                z2 = viewState.canEdit;
            }
            if ((i & 8) != 0) {
                z3 = viewState.createMode;
            }
            if ((i & 16) != 0) {
                z4 = viewState.showRespondAction;
            }
            if ((i & 32) != 0) {
                joinEventStatus = viewState.joinEventStatus;
            }
            // The check runs after masking. Passing null is allowed when bit 32 is set, because
            // the current non-null value replaces it, but null with bit 32 clear throws.
            Intrinsics.checkNotNullParameter(joinEventStatus, "joinEventStatus");
            return new ViewState(list, z, z2, z3, z4, joinEventStatus);
        }

        @Override
        public final String toString() {
            List eventData = this.eventData;
            boolean loading = this.loading;
            boolean canEdit = this.canEdit;
            boolean createMode = this.createMode;
            boolean showRespondAction = this.showRespondAction;
            JoinEventStatus joinEventStatus = this.joinEventStatus;
            StringBuilder sb = new StringBuilder();
            sb.append("ViewState(eventData=");
            sb.append(eventData);
            sb.append(", loading=");
            sb.append(loading);
            sb.append(", canEdit=");
            // The canEdit label's value, the createMode label and value, and the next label are
            // written by EntityHelper.appendFlags.
            EntityHelper.appendFlags(sb, canEdit, ", createMode=", createMode, ", showRespondAction=");
            sb.append(showRespondAction);
            sb.append(", joinEventStatus=");
            sb.append(joinEventStatus);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            List<UiEntity> list = this.eventData;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            int i = (hashCode + (this.loading ? 1 : 0)) * 31;
            int i2 = (i + (this.canEdit ? 1 : 0)) * 31;
            int i3 = (i2 + (this.createMode ? 1 : 0)) * 31;
            int i4 = (i3 + (this.showRespondAction ? 1 : 0)) * 31;
            return this.joinEventStatus.hashCode() + i4;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            if (!Intrinsics.areEqual(this.eventData, viewState.eventData)) {
                return false;
            }
            if (this.loading != viewState.loading) {
                return false;
            }
            if (this.canEdit != viewState.canEdit) {
                return false;
            }
            if (this.createMode != viewState.createMode) {
                return false;
            }
            if (this.showRespondAction != viewState.showRespondAction) {
                return false;
            }
            return this.joinEventStatus == viewState.joinEventStatus;
        }
    }

    /**
     * Each action carries one new value for reduce, and its value equality lets two actions with
     * the same payload compare equal.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {

        public static final class CreateModeAction extends ViewAction {
            public final boolean createMode;

            public CreateModeAction(boolean createMode2) {
                this.createMode = createMode2;
            }

            @Override
            public final String toString() {
                return StringUtils.concat("CreateModeAction(createMode=", createMode, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CreateModeAction)) {
                    return false;
                }
                CreateModeAction createModeAction = (CreateModeAction) other;
                return this.createMode == createModeAction.createMode;
            }

            @Override
            public final int hashCode() {
                // 1 or 0, matching equals on the single flag.
                return this.createMode ? 1 : 0;
            }
        }

        /**
         * Carries the full replacement entity list. reduce keeps this very list, so senders build
         * a fresh list each time, as the participant helpers do.
         */
        public static final class LoadEventDetails extends ViewAction {
            public final List<UiEntity> eventData;

            public LoadEventDetails(ArrayList eventData2) {
                this.eventData = eventData2;
            }

            @Override
            public final String toString() {
                return StringUtils.concat("LoadEventDetails(eventData=", eventData, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadEventDetails)) {
                    return false;
                }
                LoadEventDetails loadEventDetails = (LoadEventDetails) other;
                return Intrinsics.areEqual(this.eventData, loadEventDetails.eventData);
            }

            @Override
            public final int hashCode() {
                return this.eventData.hashCode();
            }
        }

        public static final class CanEditAction extends ViewAction {
            public final boolean canEdit;

            public CanEditAction(boolean canEdit2) {
                this.canEdit = canEdit2;
            }

            @Override
            public final String toString() {
                return StringUtils.concat("CanEditAction(canEdit=", canEdit, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CanEditAction)) {
                    return false;
                }
                CanEditAction canEditAction = (CanEditAction) other;
                return this.canEdit == canEditAction.canEdit;
            }

            @Override
            public final int hashCode() {
                return this.canEdit ? 1 : 0;
            }
        }

        public static final class ShowRespondAction extends ViewAction {
            public final boolean showRespond;

            public ShowRespondAction(boolean showRespond2) {
                this.showRespond = showRespond2;
            }

            @Override
            public final String toString() {
                return StringUtils.concat("ShowRespondAction(showRespond=", showRespond, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowRespondAction)) {
                    return false;
                }
                ShowRespondAction showRespondAction = (ShowRespondAction) other;
                return this.showRespond == showRespondAction.showRespond;
            }

            @Override
            public final int hashCode() {
                return this.showRespond ? 1 : 0;
            }
        }

        /**
         * Refuses a null status at construction, so the state's non-null rule holds for this
         * action.
         */
        public static final class ChangeJoinEventStatus extends ViewAction {
            public final JoinEventStatus joinEventStatus;

            public ChangeJoinEventStatus(JoinEventStatus joinEventStatus2) {
                Intrinsics.checkNotNullParameter(joinEventStatus2, "joinEventStatus");
                this.joinEventStatus = joinEventStatus2;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeJoinEventStatus)) {
                    return false;
                }
                ChangeJoinEventStatus changeJoinEventStatus = (ChangeJoinEventStatus) other;
                return this.joinEventStatus == changeJoinEventStatus.joinEventStatus;
            }

            @Override
            public final int hashCode() {
                return this.joinEventStatus.hashCode();
            }

            @Override
            public final String toString() {
                return "ChangeJoinEventStatus(joinEventStatus=" + joinEventStatus + ")";
            }
        }

        /**
         * Carries no data and has no equals override, so only its shared INSTANCE is sent.
         */
        public static final class ShowLoadingAction extends ViewAction {
            public static final ShowLoadingAction INSTANCE = new ShowLoadingAction();
        }

        public static final class HideLoadingAction extends ViewAction {
            public static final HideLoadingAction INSTANCE = new HideLoadingAction();
        }

        // The names the Kotlin coroutines (LoadEventDataCoroutine, SendPrivateEventCoroutine,
        // CancelEventCoroutine) give these actions.
        public static final HideLoadingAction Success = HideLoadingAction.INSTANCE;

        /**
         * Static factories that build the same actions as their constructors.
         */
        public static CanEditAction SetCanEdit(boolean canEdit) {
            return new CanEditAction(canEdit);
        }

        public static ChangeJoinEventStatus SetJoinEventStatus(JoinEventStatus joinEventStatus) {
            return new ChangeJoinEventStatus(joinEventStatus);
        }

        /** Only an active event (status 1) shows the go / won't go actions. */
        public static ShowRespondAction SetShowMore(boolean showRespond) {
            return new ShowRespondAction(showRespond);
        }

        /**
         * Wraps the given list in LoadEventDetails, so it replaces the whole entity list.
         */
        public static LoadEventDetails SetParticipants(ArrayList eventData) {
            return new LoadEventDetails(eventData);
        }
    }

    /**
     * The actions EventChangesObserver sends under other names; sendAction hands each on as the
     * ViewAction that reduce knows. The title has no field in the state, so SetTitle changes
     * nothing.
     */
    public abstract static class Action extends ViewAction {
        /**
         * By default the action passes through unchanged and reaches reduce as itself.
         */
        ViewAction toViewAction() {
            return this;
        }

        public static final class SetTitle extends Action {
            public final String title;

            public SetTitle(String title) {
                this.title = title;
            }
        }

        public static final class SetCanEdit extends Action {
            public final boolean canEdit;

            public SetCanEdit(boolean canEdit) {
                this.canEdit = canEdit;
            }

            @Override
            ViewAction toViewAction() {
                return new ViewAction.CanEditAction(canEdit);
            }
        }

        public static final class SetItems extends Action {
            public final ArrayList items;

            public SetItems(ArrayList items) {
                this.items = items;
            }

            @Override
            ViewAction toViewAction() {
                return new ViewAction.LoadEventDetails(items);
            }
        }
    }

    /**
     * Submit starts a request (publish or cancel) and shows the loader; ViewAction.Success hides
     * it when the request ends.
     */
    public static final class Actions {
        public static final class Submit {
            /**
             * The same object as ShowLoadingAction.INSTANCE, so reduce sets loading to true.
             */
            public static final ViewAction.ShowLoadingAction INSTANCE = ViewAction.ShowLoadingAction.INSTANCE;
        }
    }

    /**
     * Java picks this overload for any argument typed as Action. The inner call has static type
     * ViewAction, so it binds to the base sendAction and does not recurse.
     */
    public final void sendAction(Action action) {
        sendAction(action.toViewAction());
    }

    /** showError as the Kotlin coroutines call it, on the view model. */
    public final void showError(Exception exception) {
        // Delegates to the static form, so both keep the hide-then-post order.
        showError(this, exception);
    }
}
