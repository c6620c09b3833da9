/*
 * Click handler that calls GroupHeaderAdapter's onAddMember callback with no arguments each time
 * its view is tapped; the clicked view itself is ignored.
 */
package app.conversation.groupinfo;

import android.view.View;

public final class TertiaryClickListener implements View.OnClickListener {
    public final GroupHeaderAdapter binder;

    public TertiaryClickListener(GroupHeaderAdapter groupHeaderAdapter) {
        this.binder = groupHeaderAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.binder.onAddMember.invoke();
    }
}
