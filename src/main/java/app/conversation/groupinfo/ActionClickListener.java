/*
 * Click handler that passes its one bound member entity to the member adapter's onMemberClick
 * callback, so whatever that callback does decides what a tap on the member row means.
 */
package app.conversation.groupinfo;

import android.view.View;

import app.chat.group.MemberGroupEntity;

public final class ActionClickListener implements View.OnClickListener {
    public final MemberAdapter binder;
    public final MemberGroupEntity item;

    public ActionClickListener(MemberAdapter memberAdapter, MemberGroupEntity memberGroupEntity) {
        this.binder = memberAdapter;
        this.item = memberGroupEntity;
    }

    @Override
    public final void onClick(View view) {
        this.binder.onMemberClick.invoke(this.item);
    }
}
