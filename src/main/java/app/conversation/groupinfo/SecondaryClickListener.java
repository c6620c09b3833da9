/*
 * Click handler that calls ShowMoreAdapter's onShowMore callback with no arguments whenever its
 * view is tapped.
 */
package app.conversation.groupinfo;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final ShowMoreAdapter binder;

    public SecondaryClickListener(ShowMoreAdapter showMoreAdapter) {
        this.binder = showMoreAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.binder.onShowMore.invoke();
    }
}
