/*
 * One class stands behind several callback interfaces, and three untyped fields plus a kind code
 * say which role an instance plays. As a database function, kind 0 stores one event together with
 * its transport context, chunked payload and metadata, and any other kind folds a cursor of
 * dropped-event counts into a metrics object along with the upload window and storage size. The
 * other methods start a map snapshot, build a work-profile fragment, call listener hooks, save a
 * messaging token, and show a map snapshot in a chat row. Each method casts the fields to its own
 * types, so an instance only works in the role it was built for.
 */
package app.eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.chat.mapping.SendLocationMessageUiEntity;
import app.chat.ui.MapFadeOutListener;
import app.chat.ui.LocationMessageViewHolder;

import kd.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import maps.SnapshotCallback;

import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;

import workprofile.WorkProfileFragment;

import app.ui2.ImageViewUtils;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import text.StringUtils;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.R;

public final class EventStoreCallback implements EventStore.SqlFunction, x8.o_2.a_2, ta.k_2, com.github.terrakok.cicerone.androidx.Creator, com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback, com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback {
   public final int kind;
   /**
    * These fields have no fixed type. Each method casts them; for example, apply kind 0 expects an
    * EventStore, an event and a transport context, in that order.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public EventStoreCallback(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // Once the map has loaded, take a snapshot of it.
   @Override
   public final void onMapLoaded() {
      com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.first;
      // The snapshot callback receives the second and third fields with code 12.
      // GoogleMap.snapshot delivers the bitmap later, not during this call.
      map.snapshot(new SnapshotCallback(12, this.second, this.third));
   }

   @Override
   public final Object apply(Object input) {
      // CACHE_FULL is used both for the size-limit drop and for reason code 2. The boxed zero
      // seeds next_request_ms and num_attempts.
      z6.c_2.a_2 cacheFull = z6.c_2.a_2.CACHE_FULL;
      Integer zero = 0;
      switch (this.kind) {
         case 0: {
            EventStore store = (EventStore) this.first;
            v6.n_2 event = (v6.n_2) this.second;
            v6.s_2 transportContext = (v6.s_2) this.third;
            SQLiteDatabase database = (SQLiteDatabase) input;
            // Size is page_size × page_count, read from the store's own database rather than from
            // the handle passed in. For example, 4096-byte pages × 2500 pages gives 10,240,000
            // bytes, which is compared with store.config.e().
            long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
            Long result;
            // The event is dropped when the store has reached its size limit.
            if (store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount >= store.config.e()) {
               // The drop is recorded once under the event's transport name, and -1 is returned
               // instead of a row id.
               store.recordDropped(1L, cacheFull, event.g());
               result = -1L;
            } else {
               // An existing transport_contexts row is reused. Otherwise a new row is inserted
               // with next_request_ms 0 and, when present, Base64 extras, and the new row id
               // becomes the context id.
               Long existingContextId = EventStore.findTransportContextId(database, transportContext);
               long contextId;
               if (existingContextId != null) {
                  contextId = existingContextId;
               } else {
                  ContentValues contextValues = new ContentValues();
                  contextValues.put("backend_name", transportContext.b());
                  contextValues.put("priority", Integer.valueOf(g7.a_2.a(transportContext.d())));
                  contextValues.put("next_request_ms", zero);
                  if (transportContext.c() != null) {
                     // Flag 0 is Base64.DEFAULT, which puts line breaks into long encoded text.
                     contextValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                  }
                  contextId = database.insert("transport_contexts", null, contextValues);
               }

               int maxInlineSize = store.config.d();
               byte[] payload = event.d().b;
               // A payload exactly at the limit still counts as inline. With a limit of 1000, 1000
               // bytes stay in the events row and 1001 bytes go to chunks.
               boolean inline = payload.length <= maxInlineSize;

               ContentValues eventValues = new ContentValues();
               eventValues.put("context_id", Long.valueOf(contextId));
               eventValues.put("transport_name", event.g());
               eventValues.put("timestamp_ms", Long.valueOf(event.e()));
               eventValues.put("uptime_ms", Long.valueOf(event.h()));
               eventValues.put("payload_encoding", event.d().a.a);
               eventValues.put("code", event.c());
               eventValues.put("num_attempts", zero);
               eventValues.put("inline", Boolean.valueOf(inline));
               // A non-inline event keeps an empty payload in its events row; its bytes live in
               // event_payloads under this row's id.
               eventValues.put("payload", inline ? payload : new byte[0]);
               long eventId = database.insert("events", null, eventValues);

               // Payloads that are too large are stored in chunks.
               if (!inline) {
                  // The chunk count rounds up. For example, 2500 bytes with a limit of 1000 gives
                  // 3 chunks covering bytes 0–1000, 1000–2000 and 2000–2500, numbered from 1.
                  int chunkCount = (int) Math.ceil((double) payload.length / maxInlineSize);
                  for (int sequence = 1; sequence <= chunkCount; sequence++) {
                     byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxInlineSize, Math.min(sequence * maxInlineSize, payload.length));
                     ContentValues chunkValues = new ContentValues();
                     chunkValues.put("event_id", Long.valueOf(eventId));
                     chunkValues.put("sequence_num", Integer.valueOf(sequence));
                     chunkValues.put("bytes", chunk);
                     database.insert("event_payloads", null, chunkValues);
                  }
               }

               // Each metadata entry becomes one event_metadata row tied to the event id. An empty
               // map adds none.
               for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                  ContentValues metadataValues = new ContentValues();
                  metadataValues.put("event_id", Long.valueOf(eventId));
                  metadataValues.put("name", (String) entry.getKey());
                  metadataValues.put("value", (String) entry.getValue());
                  database.insert("event_metadata", null, metadataValues);
               }

               result = eventId;
            }

            return result;
         }
         default: {
            EventStore store = (EventStore) this.first;
            // Rows are grouped by log source into this caller-supplied map, which may already hold
            // entries.
            Map droppedEvents = (Map) this.second;
            z6.a_2.a_3 metricsBuilder = (z6.a_2.a_3) this.third;
            Cursor cursor = (Cursor) input;
            z6.c_2.a_2 unknownReason = z6.c_2.a_2.REASON_UNKNOWN;
            while (cursor.moveToNext()) {
               String logSource = cursor.getString(0);
               int reasonCode = cursor.getInt(1);
               z6.c_2.a_2 reason;
               // Codes 0 to 6 map in order to unknown, too old, cache full, payload too big, max
               // retries, invalid payload and server error. Any other code, e.g. 9, goes to the
               // call with the message below and ends as REASON_UNKNOWN.
               if (reasonCode != 0) {
                  reason = z6.c_2.a_2.MESSAGE_TOO_OLD;
                  if (reasonCode != 1) {
                     if (reasonCode == 2) {
                        reason = cacheFull;
                     } else {
                        reason = z6.c_2.a_2.PAYLOAD_TOO_BIG;
                        if (reasonCode != 3) {
                           reason = z6.c_2.a_2.MAX_RETRIES_REACHED;
                           if (reasonCode != 4) {
                              reason = z6.c_2.a_2.INVALID_PAYLOD;
                              if (reasonCode != 5) {
                                 reason = z6.c_2.a_2.SERVER_ERROR;
                                 if (reasonCode != 6) {
                                    a7.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                    reason = unknownReason;
                                 }
                              }
                           }
                        }
                     }
                  }
               } else {
                  reason = unknownReason;
               }

               long droppedCount = cursor.getLong(2);
               // A list is created the first time a log source appears, so repeated rows for that
               // source add to the same list in cursor order.
               if (!droppedEvents.containsKey(logSource)) {
                  droppedEvents.put(logSource, new ArrayList<>());
               }
               ((List) droppedEvents.get(logSource)).add(new z6.c_2(droppedCount, reason));
            }

            // Every source in the map, including entries that were there before, adds one entry to
            // metricsBuilder.b.
            for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               z6.d_2 sourceMetrics = new z6.d_2(key, Collections.unmodifiableList(value));
               metricsBuilder.b.add(sourceMetrics);
            }

            long now = store.clock.a();
            SQLiteDatabase database = store.getDatabase();
            // The window is read in its own transaction on the store's database. The finally block
            // ends the transaction even if the read throws, and only a completed read is marked
            // successful.
            database.beginTransaction();
            z6.f_2 timeWindow;
            try {
               // LogEventStateReader gets the clock value read just above and pairs it with the
               // stored last_metrics_upload_ms. The query must return a row.
               timeWindow = (z6.f_2) EventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LogEventStateReader(now));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            metricsBuilder.a = timeWindow;
            long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
            // The same page_size × page_count product as the size check in kind 0, taken at the
            // moment the metrics are built.
            long storageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
            long maxStorageSize = e_2.a.b;
            z6.e_2 storageMetrics = new z6.e_2(storageSize, maxStorageSize);
            metricsBuilder.c = new z6.b_2(storageMetrics);
            metricsBuilder.d = store.counter.get();
            // The builder's four fields are copied into a new object, with the source list wrapped
            // unmodifiable.
            return new z6.a_2(metricsBuilder.a, Collections.unmodifiableList(metricsBuilder.b), metricsBuilder.c, metricsBuilder.d);
         }
      }
   }

   @Override
   public final Object create(Object factory) {
      Fragment fragment = new WorkProfileFragment();
      // The second field is passed as the screen action and the third as the account. The factory
      // argument is unused.
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.SCREEN_ACTION", this.second),
              new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.ACCOUNT", this.third)));
      return fragment;
   }

   @Override
   public final void c(Object listener) {
      // Kind 2 calls three listener hooks in the order shown; every other kind calls only t0().
      switch (this.kind) {
         case 2: {
            i7.b_2 analyticsListener = (i7.b_2) listener;
            analyticsListener.B();
            analyticsListener.V();
            analyticsListener.Y();
            return;
         }
         default:
            ((i7.b_2) listener).t0();
            return;
      }
   }

   @Override
   public final ta.l_2 then(Object result) {
      FirebaseMessaging messaging = (FirebaseMessaging) this.first;
      String scope = (String) this.second;
      com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
      String token = (String) result;
      Context context = messaging.d;
      com.google.firebase.messaging.a_2 store;
      // The shared token store is created lazily under a class-wide lock, so concurrent callers
      // share one instance.
      synchronized (FirebaseMessaging.class) {
         if (FirebaseMessaging.n == null) {
            FirebaseMessaging.n = new com.google.firebase.messaging.a_2(context);
         }
         store = FirebaseMessaging.n;
      }

      cc.d_2 app = messaging.a;
      app.a();
      // The default app uses an empty subtype and other apps use c(), so each app's token is saved
      // under its own key together with the scope.
      String subtype = "[DEFAULT]".equals(app.b) ? "" : messaging.a.c();
      kd.s_2 metadata = messaging.k;
      String appVersion;
      // The app version is filled on first use under the metadata object's lock.
      synchronized (metadata) {
         if (metadata.b == null) {
            metadata.d();
         }
         appVersion = metadata.b;
      }

      synchronized (store) {
         // The saved entry combines the wall-clock time, the token and the app version. When
         // encoding yields null, nothing is saved; commit() writes synchronously.
         String encodedToken = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, appVersion);
         if (encodedToken != null) {
            SharedPreferences.Editor editor = store.a.edit();
            editor.putString(com.google.firebase.messaging.a_2.a(subtype, scope), encodedToken);
            editor.commit();
         }
      }

      // Only a changed token is announced, and only for the default app.
      if (cachedToken == null || !token.equals(cachedToken.a)) {
         cc.d_2 defaultApp = messaging.a;
         defaultApp.a();
         if ("[DEFAULT]".equals(defaultApp.b)) {
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               StringBuilder builder = StringUtils.builder("Invoking onNewToken for app: ");
               cc.d_2 loggedApp = messaging.a;
               loggedApp.a();
               Log.d("FirebaseMessaging", builder.append(loggedApp.b).toString());
            }

            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            intent.putExtra("token", token);
            new kd.k_2(messaging.d).b(intent);
         }
      }

      // The returned value carries the same token this method received, whether or not it was
      // announced.
      return ta.o_2.e(token);
   }

   @Override
   public final void onSnapshotReady(Bitmap bitmap) {
      ItemMyLocationMessageBinding binding = (ItemMyLocationMessageBinding) this.first;
      LocationMessageViewHolder holder = (LocationMessageViewHolder) this.second;
      SendLocationMessageUiEntity message = (SendLocationMessageUiEntity) this.third;
      // Corners are rounded to the message_card_radius dimension, converted to pixels for the
      // row's context.
      ImageViewUtils.setRoundedBitmap(binding.myLocationIv, bitmap, AndroidUtils.getDimenPixelSize(holder.itemView.getContext(), R.dimen.message_card_radius));
      // The view starts transparent and is then made visible, so the 1000 ms alpha animation fades
      // the snapshot in. MapFadeOutListener gets the animation callbacks.
      binding.myLocationIv.setAlpha(0.0F);
      binding.myLocationIv.setVisibility(View.VISIBLE);
      binding.myLocationIv.animate().alpha(1.0F).setDuration(1000L).setListener(new MapFadeOutListener(binding));
      // A null bitmap still reveals the view but is not saved. A non-null one is saved with the
      // message id and the destination id as text.
      if (bitmap != null) {
         holder.saveBitmapCallback.invoke(bitmap, message.id, String.valueOf(message.destinationId));
      }
   }
}
