/*
 * Reads at most one row from the query into an AccountEntity and returns null when the result is
 * empty. Column positions are looked up by name first, then each nullable text column is checked
 * with isNull so that SQL NULL becomes a Java null. The cursor is closed and k is called on the
 * query in a finally block, so both happen even when a lookup or a read throws.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import chat.db.entity.AccountEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AttachmentByMessageQuery implements Callable<AccountEntity> {
  public final f1.y query;

  public final MessageDaoImpl dao;

  public AttachmentByMessageQuery(MessageDaoImpl dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public AccountEntity call() {
    AccountEntity result = null;
    Cursor cursor = DBUtil.query(dao.db, query, false);
    try {
      // Each lookup throws if the result set lacks that name, so a query whose selection leaves
      // out any of these eleven columns fails here before any row is read.
      final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "album_message_id");
      final int columnIndexOrThrow_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int columnIndexOrThrow_2 = CursorUtil.getColumnIndexOrThrow(cursor, "uti");
      final int columnIndexOrThrow_3 = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
      final int columnIndexOrThrow_4 = CursorUtil.getColumnIndexOrThrow(cursor, "key");
      final int columnIndexOrThrow_5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int columnIndexOrThrow_6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int columnIndexOrThrow_7 = CursorUtil.getColumnIndexOrThrow(cursor, "blurHash");
      final int columnIndexOrThrow_8 = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
      final int columnIndexOrThrow_9 = CursorUtil.getColumnIndexOrThrow(cursor, "audioRecorded");
      final int columnIndexOrThrow_10 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      // Only the first row is used and any later rows are ignored; an empty cursor leaves result
      // null.
      if (cursor.moveToFirst()) {
        final String _tmpAlbumMessageId;
        if (cursor.isNull(columnIndexOrThrow)) {
          _tmpAlbumMessageId = null;
        } else {
          _tmpAlbumMessageId = cursor.getString(columnIndexOrThrow);
        }
        final long _tmpId;
        // id, size and duration are read with no null check, so in the entity they are plain
        // numbers, never null.
        _tmpId = cursor.getLong(columnIndexOrThrow_1);
        final String _tmpId_1;
        if (cursor.isNull(columnIndexOrThrow_2)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = cursor.getString(columnIndexOrThrow_2);
        }
        final String _tmpMimeType;
        if (cursor.isNull(columnIndexOrThrow_3)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = cursor.getString(columnIndexOrThrow_3);
        }
        final String _tmpKey;
        if (cursor.isNull(columnIndexOrThrow_4)) {
          _tmpKey = null;
        } else {
          _tmpKey = cursor.getString(columnIndexOrThrow_4);
        }
        final int _tmpSize;
        _tmpSize = cursor.getInt(columnIndexOrThrow_5);
        final String _tmpName;
        if (cursor.isNull(columnIndexOrThrow_6)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(columnIndexOrThrow_6);
        }
        final String _tmpBlurHash;
        if (cursor.isNull(columnIndexOrThrow_7)) {
          _tmpBlurHash = null;
        } else {
          _tmpBlurHash = cursor.getString(columnIndexOrThrow_7);
        }
        final String _tmpFilePath;
        if (cursor.isNull(columnIndexOrThrow_8)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = cursor.getString(columnIndexOrThrow_8);
        }
        final boolean _tmpAudioRecorded;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow_9);
        // audioRecorded is stored as an integer: 0 gives false and any other value, for example 1
        // or 2, gives true.
        _tmpAudioRecorded = _tmp != 0;
        final int _tmpDuration;
        _tmpDuration = cursor.getInt(columnIndexOrThrow_10);
        // The constructor takes size and duration first and the long id third, an order unlike the
        // column order above, so a change to either side must keep the arguments in step.
        result = new AccountEntity(_tmpSize, _tmpDuration, _tmpId, _tmpAlbumMessageId, _tmpId_1, _tmpMimeType, _tmpKey, _tmpName, _tmpBlurHash, _tmpFilePath, _tmpAudioRecorded);
      }
    } finally {
      // The cursor is closed before k is called on the query.
      cursor.close();
      query.k();
    }
    return result;
  }
}
