/*
 * Click handler that passes the bound location message's latitude and longitude to the holder's
 * openMapCallback.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupLocationMessageUiEntity;

public final class GroupLocationOpenListener implements View.OnClickListener {
  public final GroupLocationViewHolder holder;
  public final GroupLocationMessageUiEntity item;

  public GroupLocationOpenListener(GroupLocationViewHolder holder, GroupLocationMessageUiEntity item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.holder.openMapCallback.invoke(item.latitude, item.longitude);
  }
}
