/*
 * Click handler for a closed event row. Depending on the item's send status, it either asks the
 * holder to resend the message by its id or opens the event by eventId.
 */
package app.chat.group2;

import android.view.View;

import enums.ActionType;
import app.chat.model2.ClosedSendEventMessageUiEntity;

public final class ClosedMyEventClickListener implements View.OnClickListener {
  public final ClosedSendEventMessageUiEntity item;
  public final ClosedMyEventViewHolder holder;

  public ClosedMyEventClickListener(ClosedSendEventMessageUiEntity item, ClosedMyEventViewHolder holder) {
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // The status ordinal is looked up in MessageTypeIndexMap.typeIndex. Only the value 1 leads to
    // resend; every other value, including the default 0 of unset slots, opens the event.
    switch(ClosedMyEventViewHolder.MessageTypeIndexMap.typeIndex[ActionType.ordinal(item.sendStatus)]) {
      case 1:
        this.holder.resendCallback.invoke(item.id);
        break;
      default:
        this.holder.openEventCallback.invoke(item.eventId);
    }

  }
}
