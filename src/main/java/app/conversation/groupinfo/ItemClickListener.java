/*
 * Click handler that passes its one bound member entity to the admin member adapter's
 * onMemberClick callback each time the row is tapped, leaving the reaction to that callback.
 */
package app.conversation.groupinfo;

import android.view.View;

import app.chat.group.MemberGroupEntity;

public final class ItemClickListener implements View.OnClickListener {
    public final AdminMemberAdapter binder;
    public final MemberGroupEntity item;

    public ItemClickListener(AdminMemberAdapter adminMemberAdapter, MemberGroupEntity memberGroupEntity) {
        this.binder = adminMemberAdapter;
        this.item = memberGroupEntity;
    }

    @Override
    public final void onClick(View view) {
        this.binder.onMemberClick.invoke(this.item);
    }
}
