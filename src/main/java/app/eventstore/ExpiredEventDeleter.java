/*
 * Deletes events older than a cut-off, and as a fragment factory builds chat-details or group-info
 * screens. apply counts the events to be removed per transport name, records those counts as
 * too-old drops through CursorCallback kind 1, then deletes them and returns the number of rows
 * removed. The kind field only matters in create: kind 2 builds a ChatDetailsFragment from
 * SharedData, and any other kind builds a GroupInfoFragment from an AccountType.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;

import app.chat.conversation.ChatDetailsFragment;
import sharing.SharedData;

import app.chat.groupinfo.GroupInfoFragment;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class ExpiredEventDeleter implements EventStore.SqlFunction, x8.o_2.a_2, com.github.terrakok.cicerone.androidx.Creator {
   public final int kind;
   // Cut-off time for the event store, an id for the fragment factories.
   public final long timestamp;
   public final Object payload;

   /**
    * Only this constructor fixes kind at 2, pairing the long with SharedData for the chat-details
    * branch.
    */
   public ExpiredEventDeleter(long timestamp, SharedData payload) {
      this.kind = 2;
      this.timestamp = timestamp;
      this.payload = payload;
   }

   /**
    * apply ignores kind, but create sends any kind other than 2 to the group branch, which casts
    * the payload to AccountType.
    */
   public ExpiredEventDeleter(Object payload, long timestamp, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object input) {
      EventStore store = (EventStore) this.payload;
      long cutoff = this.timestamp;
      SQLiteDatabase database = (SQLiteDatabase) input;
      String[] selectionArgs = new String[]{String.valueOf(cutoff)};
      // The count runs before the delete with the same selection, so the recorded drops match the
      // rows removed. A cut-off of 1000 covers timestamp_ms 999 but not 1000.
      EventStore.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new CursorCallback(store, 1));
      // delete returns the number of rows removed, boxed as the result.
      return database.delete("events", "timestamp_ms < ?", selectionArgs);
   }

   @Override
   public final Object create(Object factory) {
      switch (this.kind) {
         case 2: {
            long interlocutorId = this.timestamp;
            SharedData sharedData = (SharedData) this.payload;
            Fragment fragment = new ChatDetailsFragment();
            Pair[] arguments = new Pair[2];
            Long boxedInterlocutorId = interlocutorId;
            arguments[0] = new Pair<>("o.chappme.chapp.android.ui.conversation.chat.details.ChatDetailsFragment.CHAT_INTERLOCUTOR", boxedInterlocutorId);
            arguments[1] = new Pair<>("o.chappme.chapp.android.ui.conversation.chat.details.ChatDetailsFragment.SHARED_DATA", sharedData);
            fragment.setArguments(BundleKt.bundleOf(arguments));
            return fragment;
         }
         default: {
            AccountType accountType = (AccountType) this.payload;
            long groupId = this.timestamp;
            Fragment fragment = new GroupInfoFragment();
            Pair[] arguments = new Pair[2];
            arguments[0] = new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.GroupInfoFragment.ACCOUNT_TYPE", accountType);
            Long boxedGroupId = groupId;
            arguments[1] = new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.GroupInfoFragment.GROUP_ID", boxedGroupId);
            fragment.setArguments(BundleKt.bundleOf(arguments));
            return fragment;
         }
      }
   }

   @Override
   public final void c(Object listener) {
      ((i7.b_2) listener).L();
   }
}
