/*
 * Reads the last metrics upload time from a one-row cursor and pairs it with the long given at
 * construction. As a fragment factory, the same long becomes the group id of an EditGroupFragment.
 */
package app.eventstore;

import android.database.Cursor;

import androidx.fragment.app.Fragment;

import group.edit.EditGroupFragment;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class LogEventStateReader implements EventStore.SqlFunction, com.github.terrakok.cicerone.androidx.Creator {
   // The group id for the fragment factory, the current time for the cursor reader.
   public final long groupId;

   public LogEventStateReader(long groupId) {
      this.groupId = groupId;
   }

   @Override
   public final Object create(Object factory) {
      long groupId = this.groupId;
      Fragment fragment = new EditGroupFragment();
      Pair[] arguments = new Pair[1];
      Long boxedGroupId = groupId;
      arguments[0] = new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.EditGroupFragment.GROUP_ID", boxedGroupId);
      fragment.setArguments(BundleKt.bundleOf(arguments));
      return fragment;
   }

   @Override
   public final Object apply(Object input) {
      long now = this.groupId;
      Cursor cursor = (Cursor) input;
      // The cursor must hold at least one row, since column 0 is read right after the first move.
      cursor.moveToNext();
      long lastUploadMs = cursor.getLong(0);
      // For example, a stored 5000 and a constructor value of 9000 give a z6.f_2 of (5000, 9000).
      return new z6.f_2(lastUploadMs, now);
   }
}
