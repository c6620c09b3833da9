package app.notification;

import android.view.View;

import app.contact.PublicProfile;
import groupdb.GroupPreviewDbEntity;

/** A tap on a group message banner: removes it and opens the group in the sender's account. */
public final class GroupPreviewClickListener implements View.OnClickListener {
    public final HostUiController controller;
    public final GroupPreviewDbEntity group;
    public final PublicProfile sender;

    public GroupPreviewClickListener(HostUiController controller, GroupPreviewDbEntity group, PublicProfile sender) {
        this.controller = controller;
        this.group = group;
        this.sender = sender;
    }

    @Override
    public void onClick(View view) {
        controller.dismiss(view);
        if (controller.listener != null) {
            controller.listener.onAccountTypeChanged(group.id, sender.accountType);
        }
    }
}
