/*
 * Reads one chat row into a ChatState, with the database calls c before the query, p after the row
 * is read and l in the outer finally. The integer status, mute and flag columns are converted into
 * a ChatStatus, a nullable Boolean and two booleans, and an empty result gives null. The inner
 * finally closes the cursor and calls k on the query before the outer finally calls l.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.contact.ChatStatus;
import app.data.entity.ChatState;
import app.data.StatusMapper;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChatRowQuery implements Callable<ChatState> {
  public final f1.y query;

  public final ChatDao dao;

  public ChatRowQuery(ChatDao dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public ChatState call() {
    ChatState result = null;
    dao.database.c();
    try {
      final Cursor cursor = DBUtil.query(dao.database, query, false);
      try {
        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
        final int columnIndexOrThrow_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int columnIndexOrThrow_2 = CursorUtil.getColumnIndexOrThrow(cursor, "chatStatus");
        final int columnIndexOrThrow_3 = CursorUtil.getColumnIndexOrThrow(cursor, "is_muted");
        final int columnIndexOrThrow_4 = CursorUtil.getColumnIndexOrThrow(cursor, "muted_till");
        final int columnIndexOrThrow_5 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int columnIndexOrThrow_6 = CursorUtil.getColumnIndexOrThrow(cursor, "insertedAt");
        final int columnIndexOrThrow_7 = CursorUtil.getColumnIndexOrThrow(cursor, "chat_is_read");
        final int columnIndexOrThrow_8 = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
        // Only the first row is read; an empty cursor skips straight to p, so p still runs and the
        // method returns null.
        if (cursor.moveToFirst()) {
          final long _tmpProfileId;
          _tmpProfileId = cursor.getLong(columnIndexOrThrow);
          final long _tmpId;
          _tmpId = cursor.getLong(columnIndexOrThrow_1);
          final ChatStatus _tmpStatus;
          final int _tmp;
          _tmp = cursor.getInt(columnIndexOrThrow_2);
          // chatStatus is stored as an int and StatusMapper turns it into a ChatStatus.
          _tmpStatus = StatusMapper.toChatStatus(_tmp);
          final Boolean _tmpIsMuted;
          final Integer _tmp_1;
          if (cursor.isNull(columnIndexOrThrow_3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(columnIndexOrThrow_3);
          }
          // is_muted keeps three states: NULL stays null, 0 gives false and any other value, such
          // as 1, gives true.
          _tmpIsMuted = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpMutedTill;
          if (cursor.isNull(columnIndexOrThrow_4)) {
            _tmpMutedTill = null;
          } else {
            _tmpMutedTill = cursor.getLong(columnIndexOrThrow_4);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(columnIndexOrThrow_5);
          final long _tmpInsertedAt;
          _tmpInsertedAt = cursor.getLong(columnIndexOrThrow_6);
          final boolean _tmpIsRead;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(columnIndexOrThrow_7);
          _tmpIsRead = _tmp_2 != 0;
          final boolean _tmpPinned;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(columnIndexOrThrow_8);
          _tmpPinned = _tmp_3 != 0;
          result = new ChatState(_tmpProfileId, _tmpId, _tmpStatus, _tmpIsMuted, _tmpMutedTill, _tmpUpdatedAt, _tmpInsertedAt, _tmpIsRead, _tmpPinned);
        }
        // p is reached only when reading ended without an exception; if anything above throws, p
        // is skipped while both finally blocks still close the cursor and call l.
        dao.database.p();
      } finally {
        cursor.close();
        query.k();
      }
    } finally {
      dao.database.l();
    }
    return result;
  }
}
