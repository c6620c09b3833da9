package app.notification;

import android.view.View;

import app.contact.PublicProfile;

/** A tap on a chat message banner: removes it and opens the chat with its sender. */
public final class UserJoinedClickListener implements View.OnClickListener {
    public final HostUiController controller;
    public final PublicProfile sender;

    public UserJoinedClickListener(HostUiController controller, PublicProfile sender) {
        this.controller = controller;
        this.sender = sender;
    }

    @Override
    public void onClick(View view) {
        controller.dismiss(view);
        if (controller.listener != null) {
            controller.listener.onProfileSelected(sender);
        }
    }
}
