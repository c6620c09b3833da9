/*
 * Click handler for a sent text message's cell that asks the holder to resend the message by its
 * id.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendTextMessageUiEntity;

public final class ResendClickListener implements View.OnClickListener {
    public final SendTextMessageUiEntity item;

    public final TextMessageViewHolder holder;

    public ResendClickListener(SendTextMessageUiEntity item, TextMessageViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only a send status of 4 triggers the resend; with any other status, the tap does
        // nothing.
        if(item.sendStatus == 4)
            holder.onResend.invoke(item.id);
    }
}
