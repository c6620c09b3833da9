/*
 * Holds four untyped fields that serve two roles. As a database function, it runs a
 * caller-supplied query for dropped-event rows and passes the cursor to EventStoreCallback, which
 * groups the rows, fills the builder and returns the finished metrics object. As a map-loaded
 * callback, it treats the fields as the map, the row binding, the view holder and the received
 * message, and starts a snapshot handled by InterlocutorSnapshotCallback.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.chat.interlocutor.InterlocutorLocationViewHolder;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import chat.snapshot.InterlocutorSnapshotCallback;

import java.util.Map;

import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;

public final class MetricsQueryTask implements EventStore.SqlFunction, com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
   public final Object owner;
   public final Object binding;
   public final Object location;
   public final Object message;

   public MetricsQueryTask(Object owner, Object binding, Object location, Object message) {
      this.owner = owner;
      this.binding = binding;
      this.location = location;
      this.message = message;
   }

   @Override
   public final Object apply(Object input) {
      EventStore store = (EventStore) this.owner;
      // In the database role, the binding field holds the query text and location holds the map
      // that groups drops by log source. The query must yield log source, reason code and count as
      // columns 0 to 2.
      String query = (String) this.binding;
      Map droppedEvents = (Map) this.location;
      z6.a_2.a_3 metricsBuilder = (z6.a_2.a_3) this.message;
      SQLiteDatabase database = (SQLiteDatabase) input;
      // Kind 1 selects the metrics branch of EventStoreCallback, since any kind other than 0 goes
      // there.
      return (z6.a_2) EventStore.readCursor(database.rawQuery(query, new String[0]), new EventStoreCallback(store, droppedEvents, metricsBuilder, 1));
   }

   // Once the map has loaded, take a snapshot of it.
   @Override
   public final void onMapLoaded() {
      com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.owner;
      ItemInterlocutorLocationMessageBinding binding = (ItemInterlocutorLocationMessageBinding) this.binding;
      InterlocutorLocationViewHolder holder = (InterlocutorLocationViewHolder) this.location;
      ReceivedLocationMessageUiEntity message = (ReceivedLocationMessageUiEntity) this.message;
      map.snapshot(new InterlocutorSnapshotCallback(binding, holder, message));
   }
}
