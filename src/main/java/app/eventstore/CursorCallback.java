/*
 * Runs one of three steps against an EventStore, chosen by kind. Kind 0 empties the dropped-event
 * log and stamps last_metrics_upload_ms with the store's clock value. Kind 1 and every other kind
 * walk a cursor of (count, transport name) rows and record each row on the store as dropped, as
 * MESSAGE_TOO_OLD or as MAX_RETRIES_REACHED.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CursorCallback implements EventStore.SqlFunction {
   public final int kind;
   public final EventStore owner;

   public CursorCallback(EventStore owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 0: {
            EventStore store = this.owner;
            SQLiteDatabase database = (SQLiteDatabase) input;
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The clock value is concatenated straight into the SQL. The delete runs before the
            // stamp, so no drop from before this reading stays in the log.
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.a()).execute();
            return null;
         }
         case 1: {
            EventStore store = this.owner;
            Cursor cursor = (Cursor) input;
            // Column 0 must hold a count and column 1 a transport name, as in the GROUP BY query
            // in ExpiredEventDeleter. An empty cursor records nothing.
            while (cursor.moveToNext()) {
               int count = cursor.getInt(0);
               String transportName = cursor.getString(1);
               store.recordDropped(count, z6.c_2.a_2.MESSAGE_TOO_OLD, transportName);
            }
            return null;
         }
         default: {
            // Any kind other than 0 or 1 lands here; SqlStatementTask passes kind 2.
            EventStore store = this.owner;
            Cursor cursor = (Cursor) input;
            while (cursor.moveToNext()) {
               int count = cursor.getInt(0);
               String transportName = cursor.getString(1);
               store.recordDropped(count, z6.c_2.a_2.MAX_RETRIES_REACHED, transportName);
            }
            return null;
         }
      }
   }
}
