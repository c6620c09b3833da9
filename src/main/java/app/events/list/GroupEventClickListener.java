/*
 * On a tap on an event row, passes the bound event's id, boxed as a Long, to the openEventDetail
 * callback stored in that row's GroupEventViewHolder.
 */
package app.events.list;

import android.view.View;

import feed.EventGroupPreviewUiEntity;

public final class GroupEventClickListener implements View.OnClickListener {
    public final GroupEventAdapter.GroupEventViewHolder viewHolder;
    public final EventGroupPreviewUiEntity event;

    public GroupEventClickListener(GroupEventAdapter.GroupEventViewHolder viewHolder, EventGroupPreviewUiEntity event) {
        this.viewHolder = viewHolder;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.viewHolder.openEventDetail.invoke(Long.valueOf(this.event.id));
    }
}
