/*
 * Click handler that sends the latitude and longitude of the location item currently held by the
 * view holder to a two-argument callback.
 */
package app.event.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;
import ui.entity.LocationEventUiEntity;

public final class LocationClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public LocationClickListener(AdapterDelegateViewBindingViewHolder holder, Function2 callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is fetched from the holder when the click happens, not at construction, so the
        // coordinates match the row's current binding. The cast requires a LocationEventUiEntity.
        callback.invoke(((LocationEventUiEntity) holder.getItem()).latitude,
                ((LocationEventUiEntity) holder.getItem()).longitude);
    }
}
