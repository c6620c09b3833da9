package app.notification;

import android.view.View;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;

/** A tap on a notification banner: removes it and opens the notifications of its account. */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationNetworkEntity notification;
    public final HostUiController controller;

    public NotificationClickListener(NotificationNetworkEntity notification, HostUiController controller) {
        this.notification = notification;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.dismiss(view);
        if (controller.listener != null) {
            controller.listener.onAccountTypeSelected(notification.getInitializer().accountType);
        }
    }
}
