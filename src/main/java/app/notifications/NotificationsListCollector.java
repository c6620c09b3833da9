/*
 * Converts a list of notification network entities into notification models, keeping their order,
 * and groups them by day through the view model. It then sends the grouped list to the view as a
 * NotificationsLoaded action.
 */
package app.notifications;

import app.utils.MediaUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class NotificationsListCollector extends Lambda implements Function1 {
    public final NotificationsViewModel viewModel;

    public NotificationsListCollector(NotificationsViewModel notificationsViewModel) {
        super(1);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List<NotificationNetworkEntity> list = (List<NotificationNetworkEntity>) obj;
        Intrinsics.checkNotNullParameter(list, "notifications");
        NotificationsViewModel notificationsViewModel = this.viewModel;
        // collectionSizeOrDefault returns the list's own size here, because a List is a
        // Collection, so the array is sized exactly. The fallback of 10 would apply only to
        // non-collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NotificationNetworkEntity entity : list) {
            arrayList.add(MediaUtils.toNotificationModel(entity));
        }
        // An empty input still goes through grouping, and its result is still sent.
        ArrayList groupedByDay = NotificationsViewModel.groupByDay(notificationsViewModel, arrayList);
        notificationsViewModel.sendAction(new NotificationsViewModel.ViewAction.NotificationsLoaded(groupedByDay));
        return Unit.INSTANCE;
    }
}
