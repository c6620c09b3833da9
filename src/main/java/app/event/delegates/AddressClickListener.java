/*
 * Click handler that sends the latitude and longitude of the location item held by the view holder
 * to a two-argument callback.
 */
package app.event.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;
import ui.entity.LocationEventUiEntity;

public final class AddressClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public AddressClickListener(AdapterDelegateViewBindingViewHolder holder, Function2 callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is fetched from the holder at click time, not captured when the listener is
        // built, so the coordinates follow the row's current binding. The cast assumes the holder
        // holds a LocationEventUiEntity.
        callback.invoke(((LocationEventUiEntity) holder.getItem()).latitude,
                ((LocationEventUiEntity) holder.getItem()).longitude);
    }
}
