/*
 * Click handler for a sent location message that either asks for the message to be resent or opens
 * its coordinates on a map, choosing by the message's send status.
 */
package app.chat.ui;

import android.view.View;

import enums.ActionType;
import app.chat.mapping.SendLocationMessageUiEntity;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The send status's ordinal is looked up in the holder's index table. An entry of 1
        // resends by message id; any other entry, including an unset slot's 0, opens the map at
        // the item's latitude and longitude.
        switch (LocationMessageViewHolder.ClickActionIndexMap.indexMap[ActionType.ordinal(item.sendStatus)]) {
            case 1:
                adapter.resendCallback.invoke(item.id);
                break;
            default:
                adapter.openMapCallback.invoke(item.latitude, item.longitude);
                break;
        }
    }

    public final SendLocationMessageUiEntity item;

    public final LocationMessageViewHolder adapter;

    public ActionClickListener(SendLocationMessageUiEntity paramSendLocationMessageUiEntity, LocationMessageViewHolder paramLocationMessageViewHolder) {
        this.item = paramSendLocationMessageUiEntity;
        this.adapter = paramLocationMessageViewHolder;
    }
}
