/*
 * Runs a maintenance sequence on the event database, and also acts as a window-insets listener, a
 * map snapshot receiver and a listener-hook caller; each method casts the three fields to its own
 * types. apply runs a given statement, records the rows of a given query as events dropped after
 * too many retries through CursorCallback, and then deletes events with 16 or more attempts. The
 * snapshot handler shows the group location image and saves it when present.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;

import app.chat.group2.GroupLocationFadeListener;
import app.chat.group2.GroupLocationViewHolder;
import app.chat.model2.GroupLocationMessageUiEntity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;

import app.ui2.ImageViewUtils;
import kotlin.jvm.functions.Function4;

public final class SqlStatementTask implements EventStore.SqlFunction, x8.o_2.a_2, com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback, OnApplyWindowInsetsListener {
   public final Object first;
   public final Object second;
   public final Object third;

   public SqlStatementTask(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Function4 applyInsets = (Function4) this.first;
      // The function receives the view, the insets and the other two fields. The insets are
      // returned as received.
      applyInsets.invoke(view, insets, this.second, this.third);
      return insets;
   }

   @Override
   public final Object apply(Object input) {
      EventStore store = (EventStore) this.first;
      String statement = (String) this.second;
      String query = (String) this.third;
      SQLiteDatabase database = (SQLiteDatabase) input;
      // Order matters: the statement runs before the query, and the drops are recorded before the
      // delete removes those events. The query must yield a count and a transport name as columns
      // 0 and 1.
      database.compileStatement(statement).execute();
      EventStore.readCursor(database.rawQuery(query, null), new CursorCallback(store, 2));
      // An event with 16 attempts is removed; one with 15 stays.
      database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
      return null;
   }

   @Override
   public final void onSnapshotReady(Bitmap bitmap) {
      ItemGroupLocationMessageBinding binding = (ItemGroupLocationMessageBinding) this.first;
      GroupLocationViewHolder holder = (GroupLocationViewHolder) this.second;
      GroupLocationMessageUiEntity message = (GroupLocationMessageUiEntity) this.third;
      // The corner radius comes from the view holder rather than a dimension resource.
      ImageViewUtils.setRoundedBitmap(binding.groupLocationIv, bitmap, holder.cornerRadius);
      binding.groupLocationIv.setAlpha(0.0F);
      binding.groupLocationIv.setVisibility(View.VISIBLE);
      binding.groupLocationIv.animate().alpha(1.0F).setDuration(1000L).setListener(new GroupLocationFadeListener(binding));
      // A null bitmap still fades the view in but is not passed to the save callback.
      if (bitmap != null) {
         holder.saveBitmapCallback.invoke(bitmap, message.messageId, String.valueOf(message.destinationId));
      }
   }

   @Override
   public final void c(Object listener) {
      // The three hooks are called in this order on every call.
      i7.b_2 analyticsListener = (i7.b_2) listener;
      analyticsListener.A();
      analyticsListener.o0();
      analyticsListener.Y();
   }
}
