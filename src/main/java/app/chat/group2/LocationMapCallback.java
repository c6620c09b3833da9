/*
 * Runs once the map has finished loading, then asks the map for a snapshot. The item binding, the
 * view holder and the message go to a SqlStatementTask, which serves as the snapshot callback.
 */
package app.chat.group2;

import app.chat.model2.GroupLocationMessageUiEntity;
import app.eventstore.SqlStatementTask;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;

public final class LocationMapCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {

  public final com.google.android.gms.maps.GoogleMap mapController;
  public final ItemGroupLocationMessageBinding binding;
  public final GroupLocationViewHolder holder;
  public final GroupLocationMessageUiEntity message;

  /**
   * The constructor takes message before holder, unlike the field order, so callers must pass the
   * arguments in this order.
   */
  public LocationMapCallback(com.google.android.gms.maps.GoogleMap mapController, ItemGroupLocationMessageBinding binding, GroupLocationMessageUiEntity message, GroupLocationViewHolder holder) {
    this.mapController = mapController;
    this.binding = binding;
    this.holder = holder;
    this.message = message;
  }

  @Override public final void onMapLoaded() {
    com.google.android.gms.maps.GoogleMap map = mapController;
    ItemGroupLocationMessageBinding itemBinding = binding;
    GroupLocationViewHolder viewHolder = holder;
    GroupLocationMessageUiEntity locationMessage = message;
    // These null checks run only when the map reports loading, not at construction, so a null
    // argument surfaces as a NullPointerException from onMapLoaded.
    Intrinsics.checkNotNullParameter(map, "$this_with");
    Intrinsics.checkNotNullParameter(itemBinding, "$this_with$1");
    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
    Intrinsics.checkNotNullParameter(locationMessage, "$message");
    map.snapshot(new SqlStatementTask(itemBinding, viewHolder, locationMessage));
  }
}
