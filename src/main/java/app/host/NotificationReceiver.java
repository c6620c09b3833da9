/*
 * Decides whether an in-app notification reaches the screen: unless the entity is marked silent,
 * it posts a ShowNotificationUiEvent through the view model.
 */
package app.host;

import app.ui3.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;

public final class NotificationReceiver extends Lambda implements Function1 {
    public final HostViewModel viewModel;
    
    @Override
    public final Object invoke(Object obj) {
        NotificationNetworkEntity notification = (NotificationNetworkEntity) obj;
        BaseViewModel hostViewModel = viewModel;
        int stable = HostViewModel.stable;
        // Silent notifications are not shown in the app
        if (!Intrinsics.areEqual(notification.silent, Boolean.TRUE)) {
            hostViewModel.postUiEvent(new ShowNotificationUiEvent(notification));
        }
        return Unit.INSTANCE;
    }
    
    public NotificationReceiver(HostViewModel hostViewModel) {
        super(1);
        this.viewModel = hostViewModel;
    }
}
