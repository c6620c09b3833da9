/*
 * Holds the notifications screen state and turns actions into new states through reduce, which
 * copies the current state and changes only the fields an action concerns. Construction starts two
 * flow collections in the view model scope: one for notification changes and one for account
 * changes. groupByDay turns a flat notification list into date headers, each followed by that
 * day's notifications. handleError logs a failure and sends a ShowError action.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.ui3.BaseViewModel;
import app.usecase3.AccountTypeFetcher;
import app.usecase3.AccountTypeLookup;
import app.usecase3.AccountTypeUpdater;
import app.usecase3.PersistNotificationsUseCase;
import app.usecase3.ReadNotificationsUseCase;
import accounts.AccountAvatarFlowUseCase;
import accounts.GetAccountsUseCase;
import app.notifications.model.ItemMarker;
import app.notifications.model.ListEntry;
import app.notifications.model.NotificationItemUiEntity;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import coroutines.CoroutineHelpers;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
import text.StringUtils;

public final class NotificationsViewModel extends BaseViewModel {

    public final GetAccountsUseCase getAccountsUseCase;
    public final AccountTypeFetcher notificationsUseCase;
    public final PersistNotificationsUseCase persistNotificationsUseCase;
    public final AccountTypeUpdater getPersistedNotificationsUseCase;
    public final ReadNotificationsUseCase newReadNotificationsUseCase;
    /**
     * Account that both observed flows are created for.
     */
    public final AccountType accountType;
    public final DelegatingRouter router;
    public final ErrorMessageSource errorResourceManager;
    public final ResourceSource resourceProvider;

    public static final int $stable = 0;


    public NotificationsViewModel(
            AccountType accountType, GetAccountsUseCase getAccountsUseCase,
            AccountTypeFetcher notificationsUseCase,
            PersistNotificationsUseCase persistNotificationsUseCase,
            AccountTypeUpdater getPersistedNotificationsUseCase,
            AccountTypeLookup observeNotificationsUseCase,
            AccountAvatarFlowUseCase observeAccountsUseCase,
            ReadNotificationsUseCase newReadNotificationsUseCase,
            DelegatingRouter router,
            ErrorMessageSource errorResourceManager,
            ResourceSource resourceProvider
    ) {
        // The superclass starts from the empty default state: no notifications, not in progress,
        // an empty error and the business-account flag false.
        super(new NotificationsViewModel.ViewState(0));

        vf.j_2.f(accountType, "accountType");
        vf.j_2.f(getAccountsUseCase, "getAccountsUseCase");
        vf.j_2.f(notificationsUseCase, "notificationsUseCase");
        vf.j_2.f(persistNotificationsUseCase, "persistNotificationsUseCase");
        vf.j_2.f(getPersistedNotificationsUseCase, "getPersistedNotificationsUseCase");
        vf.j_2.f(observeNotificationsUseCase, "observeNotificationsUseCase");
        vf.j_2.f(observeAccountsUseCase, "observeAccountsUseCase");
        vf.j_2.f(newReadNotificationsUseCase, "newReadNotificationsUseCase");
        vf.j_2.f(router, "router");
        vf.j_2.f(errorResourceManager, "errorResourceManager");
        vf.j_2.f(resourceProvider, "resourceProvider");

        this.accountType = accountType;
        this.getAccountsUseCase = getAccountsUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.persistNotificationsUseCase = persistNotificationsUseCase;
        this.getPersistedNotificationsUseCase = getPersistedNotificationsUseCase;
        this.newReadNotificationsUseCase = newReadNotificationsUseCase;
        this.router = router;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;

        // Both collections start during construction and run in the scope given by ViewModelKt.getViewModelScope(this).
        // Notification changes reach ListenToNotificationsChanges; account changes reach
        // ListenToAccountsChanges.
        kotlinx.coroutines.flow.Flow notificationsFlow = FlowKt.drop(FlowKt.distinctUntilChanged(observeNotificationsUseCase.execute(accountType)), 1);
        ListenToNotificationsChanges listenToNotificationsChanges = new ListenToNotificationsChanges(this, null);
        // launchIn returns a job that is not kept; the collection ends when the view model scope
        // is cancelled.
        FlowKt.launchIn(new ig.h0_2(listenToNotificationsChanges, notificationsFlow), ViewModelKt.getViewModelScope(this));

        // Account emissions are neither deduplicated nor skipped, unlike the notification flow
        // above; each one goes to BusinessAccountCreateObserver.
        FlowKt.launchIn(
                new ig.h0_2(new BusinessAccountCreateObserver(this, null), observeAccountsUseCase.execute(accountType)),
                ViewModelKt.getViewModelScope(this)
        );
    }

    // Groups notifications by calendar day, newest day first, each group headed by a date label.
    public static final ArrayList<ListEntry> groupByDay(NotificationsViewModel viewModel, List<NotificationItemUiEntity> list) {
        // getClass throws if viewModel is null; otherwise the view model is not used here.
        viewModel.getClass();

        Comparator descendingComparator = Collections.reverseOrder();
        // Keys are day-start millis, and reverseOrder makes the keys iterate from the newest day
        // to the oldest.
        TreeMap mappedResult = new TreeMap(descendingComparator);

        // collectionSizeOrDefault presizes the list with the input's size, or 10 when the size is
        // not known.
        Collection timestamps = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            NotificationItemUiEntity it = (NotificationItemUiEntity) item;
            // Notification timestamps are in seconds; for example, 1700000000 s becomes
            // 1700000000000 ms.
            long millis = TimeUnit.SECONDS.toMillis(it.timestamp);
            timestamps.add(Long.valueOf(millis));
        }

        List timestampList = (List) timestamps;
        Collection days = new ArrayList(CollectionsKt.collectionSizeOrDefault(timestampList, 10));

        for (Object item : timestampList) {
            long timestamp = ((Number) item).longValue();
            Calendar dayCalendar = new GregorianCalendar();
            dayCalendar.setTimeInMillis(timestamp);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them gives
            // local midnight, so every item of one day maps to the same key.
            dayCalendar.set(11, 0);
            dayCalendar.set(12, 0);
            dayCalendar.set(13, 0);
            dayCalendar.set(14, 0);

            days.add(dayCalendar);
        }

        Iterable dayIterable = (Iterable) days;
        // A day appears here once per item on it. Each later put under the same key replaces the
        // group with one holding the same items, so every day ends up stored once.
        for (Object day : dayIterable) {
            Calendar calendar = (GregorianCalendar) day;
            Long key = calendar.getTimeInMillis();
            Collection sameDay = new ArrayList();

            for (Object element : list) {
                NotificationItemUiEntity it = (NotificationItemUiEntity) element;
                Calendar calendar2 = new GregorianCalendar();
                calendar2.setTimeInMillis(TimeUnit.SECONDS.toMillis(it.timestamp));
                // Items match by day-of-year and year rather than by the midnight key, and keep
                // their input order within the day.
                if (calendar2.get(6) == calendar.get(6) && calendar2.get(1) == calendar.get(1)) {
                    sameDay.add(element);
                }
            }

            mappedResult.put(key, (List) sameDay);
        }

        ArrayList finalList = new ArrayList();
        Iterable keys = mappedResult.keySet();
        vf.j_2.e(keys, "mappedResult.keys");
        // Example: items at 10:00 and 08:00 on day B and at 09:00 on the earlier day A give
        // marker(B), the two B items in input order, marker(A), then the A item.
        for (Long key : (Iterable<Long>) keys) {
            vf.j_2.e(key, "key");
            long dayStart = key.longValue();
            // The header carries the midnight millis, which DateLabelDelegate reads directly as
            // milliseconds.
            finalList.add(new ItemMarker(dayStart));

            List dayItems = (List) mappedResult.get(key);
            if (dayItems != null) {
                finalList.addAll(dayItems);
            }
        }
        // An empty input gives an empty list with no headers.
        return finalList;
    }

    @Override
    public final app.ui3.ViewState reduce(app.ui3.ViewAction viewAction) {
        ViewState it;

        vf.j_2.f(viewAction, "viewAction");
        if (viewAction instanceof ViewAction.StartLoading) {

            it = (ViewState) getCurrentState();
            it = ViewState.copy(it, null, false, "", true, 1);
            return it;
        }
        if (viewAction instanceof ViewAction.NotificationsLoaded) {

            it = (ViewState) getCurrentState();
            // Mask 8 keeps only the business-account flag: the loaded list replaces the old one,
            // and inProgress and the error are cleared.
            it = ViewState.copy(it, ((ViewAction.NotificationsLoaded) viewAction).notifications, false, "", false, 8);
            return it;
        }
        if (viewAction instanceof ViewAction.ShowError) {

            it = (ViewState) getCurrentState();
            // Mask 9 keeps the list and the business-account flag, clears inProgress and stores
            // the message.
            it = ViewState.copy(it, null, false, ((ViewAction.ShowError) viewAction).errorMessage, false, 9);
            return it;
        }
        if (viewAction instanceof ViewAction.ErrorDismissed) {

            it = (ViewState) getCurrentState();
            it = ViewState.copy(it, null, false, null, false, 7);
            return it;
        }
        if (viewAction instanceof ViewAction.NotificationAdded) {
            it = (ViewState) getCurrentState();
            it = ViewState.copy(it, CollectionsKt.plus(((ViewState) getCurrentState()).notifications, (ListEntry) null), false, null, false, 14);
            return it;
        }
        if (viewAction instanceof ViewAction.Retry) {
            it = (ViewState) getCurrentState();
            // Mask 9 keeps the list and the business-account flag, sets inProgress true and clears
            // the error.
            it = ViewState.copy(it, null, true, "", false, 9);
            return it;

        }

        // Any other action returns the current state unchanged.
        it = (ViewState) getCurrentState();
        return it;

    }


    /**
     * Logs the throwable with Timber, maps it to a user message through errorResourceManager and
     * sends it as ShowError. reduce then stores that message in errorMessage.
     */
    public static final void handleError(NotificationsViewModel notificationsViewModel, Throwable th) {
        notificationsViewModel.getClass();
        timber.log.Timber.e(th);
        notificationsViewModel.sendAction(new ViewAction.ShowError(notificationsViewModel.errorResourceManager.messageFor(th)));
    }


    public final void refresh() {
        // Runs AccountInfoLambda through CoroutineHelpers.launch in the view model's scope. RetryClickHandler
        // calls this.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new AccountInfoLambda(this, null), 3);
    }

    /**
     * Actions fed to reduce; the singleton ones carry no data.
     */
    public abstract static class ViewAction implements app.ui3.ViewAction {

        public final static class ErrorDismissed extends ViewAction {
            public static final ViewAction.ErrorDismissed INSTANCE = new ViewAction.ErrorDismissed();
        }


        /**
         * Holds the message text that reduce copies into ViewState.errorMessage.
         */
        public final static class ShowError implements app.ui3.ViewAction {
            public final String errorMessage;

            public ShowError(String errorMessage) {
                vf.j_2.f(errorMessage, "errorMessage");
                this.errorMessage = errorMessage;
            }
        }


        public final static class NotificationAdded extends ViewAction {
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("NotificationAdded(notification=");
                String notification = null;
                sb.append(notification);
                sb.append(")");
                return sb.toString();
            }

            public final boolean equals(Object o) {
                if (this == o)
                    return true;
                if (!(o instanceof NotificationAdded))
                    return false;
                if (!vf.j_2.a(null, null)) {
                    return false;
                }

                return true;
            }

            public final int hashCode() {
                throw null;
            }
        }



        /**
         * Carries the grouped list, date headers included, that reduce puts into the state;
         * equality and hash follow that list.
         */
        public final static class NotificationsLoaded extends ViewAction {
            public final List<ListEntry> notifications;

            public final String toString() {
                return "NotificationsLoaded(notifications=" + this.notifications + ")";
            }

            public final boolean equals(Object o) {
                if (this == o)
                    return true;
                if (!(o instanceof NotificationsLoaded))
                    return false;
                NotificationsLoaded notificationsLoadedVar = (NotificationsLoaded) o;
                if (!vf.j_2.a(this.notifications, notificationsLoadedVar.notifications)) {
                    return false;
                }

                return true;
            }

            public final int hashCode() {
                return this.notifications.hashCode();
            }

            public NotificationsLoaded(List<? extends ListEntry> list) {
                vf.j_2.f(list, "notifications");
                this.notifications = (List<ListEntry>) list;
            }

        }



        public final static class StartLoading extends ViewAction {
            public static final ViewAction.StartLoading INSTANCE = new ViewAction.StartLoading();
        }

        public final static class Retry extends ViewAction {
            public static final ViewAction.Retry INSTANCE = new ViewAction.Retry();
        }
    }



    /**
     * Immutable screen state. A change means building a new instance through copy, and equals
     * compares all four fields.
     */
    public static final class ViewState implements app.ui3.ViewState {
        public final boolean inProgress;
        public final boolean renderBusinessAccountEmpty;
        public final String errorMessage;
        public final List<ListEntry> notifications;

        public String toString() {
            List<ListEntry> list = this.notifications;
            boolean progress = this.inProgress;
            String message = this.errorMessage;
            boolean businessAccountEmpty = this.renderBusinessAccountEmpty;
            StringBuilder sb = new StringBuilder();
            sb.append("ViewState(notifications=");
            sb.append(list);
            sb.append(", inProgress=");
            sb.append(progress);
            sb.append(", errorMessage=");
            sb.append(message);
            sb.append(", renderBusinessAccountEmpty=");
            sb.append(businessAccountEmpty);
            sb.append(")");
            return sb.toString();
        }

        public ViewState(List<? extends ListEntry> notifications, boolean inProgress, String errorMessage, boolean renderBusinessAccountEmpty) {
            vf.j_2.f(notifications, "notifications");
            vf.j_2.f(errorMessage, "errorMessage");

            this.notifications = (List<ListEntry>) notifications;
            this.inProgress = inProgress;
            this.errorMessage = errorMessage;
            this.renderBusinessAccountEmpty = renderBusinessAccountEmpty;

        }


        public ViewState() {
            this(0);
        }

        /**
         * The int argument is ignored; this always builds the empty default state.
         */
        public ViewState(int unused) {
            this((List) EmptyList.INSTANCE, false, "", false);
        }

        // Each set bit of mask keeps the current value of the matching field.
        public static NotificationsViewModel.ViewState copy(NotificationsViewModel.ViewState viewState, List list, boolean inProgress, String errorMessage, boolean renderBusinessAccountEmpty, int mask) {
            // Example: mask 9 = 1 + 8 keeps notifications and renderBusinessAccountEmpty, and
            // takes inProgress and errorMessage from the arguments.
            if ((mask & 1) != 0) {
                list = viewState.notifications;
            }
            if ((mask & 2) != 0) {
                inProgress = viewState.inProgress;
            }
            if ((mask & 4) != 0) {
                errorMessage = viewState.errorMessage;
            }
            boolean businessAccountEmpty = (mask & 8) != 0 ? viewState.renderBusinessAccountEmpty : renderBusinessAccountEmpty;
            viewState.getClass();
            vf.j_2.f(list, "notifications");
            vf.j_2.f(errorMessage, "errorMessage");

            return new NotificationsViewModel.ViewState(list, inProgress, errorMessage, businessAccountEmpty);

        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof NotificationsViewModel.ViewState)) {
                return false;
            }
            NotificationsViewModel.ViewState viewState = (NotificationsViewModel.ViewState) obj;
            if (!vf.j_2.a(notifications, viewState.notifications)) {
                return false;
            }
            if (this.inProgress != viewState.inProgress) {
                return false;
            }
            if (!vf.j_2.a(this.errorMessage, viewState.errorMessage)) {
                return false;
            }

            return this.renderBusinessAccountEmpty == viewState.renderBusinessAccountEmpty;
        }

        public final int hashCode() {
            // Combines the four fields in the same order as equals, multiplying by 31 at each step
            // and counting booleans as 1 or 0.
            int hashCode = this.notifications.hashCode() * 31;
            int progressHash = (hashCode + (this.inProgress ? 1 : 0)) * 31;
            int p = StringUtils.hash(this.errorMessage, progressHash, 31);

            return p + (this.renderBusinessAccountEmpty ? 1 : 0);
        }
    }
}
