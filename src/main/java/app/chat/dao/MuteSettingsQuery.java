/*
 * Reads the first row of a mute-settings query into a MuteSettingsDbEntity and returns null when
 * there is no row. Five columns build a nested MuteSettingsResponse holding a Schedule. Each
 * nested object is built only when one of its columns is non-NULL. The cursor is closed and k is
 * called on the query in a finally block.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import app.data.entity.MuteSettingsDbEntity;
import app.parse.IntListParser;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MuteSettingsQuery implements Callable<MuteSettingsDbEntity> {
  public final f1.y query;

  public final MuteSettingsDaoImpl dao;

  /** The same, with the real RoomSQLiteQuery that MuteSettingsDaoImpl acquires. */
  public MuteSettingsQuery(MuteSettingsDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
    // Passes the query into a new f1.y and hands that to the other constructor.
    this(dao, new f1.y(query));
  }

  public MuteSettingsQuery(MuteSettingsDaoImpl dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public MuteSettingsDbEntity call() {
    MuteSettingsDbEntity result = null;
    Cursor cursor = DBUtil.query(dao.database, query, false);
    try {
      final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
      final int columnIndexOrThrow_1 = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
      final int columnIndexOrThrow_2 = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
      final int columnIndexOrThrow_3 = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      final int columnIndexOrThrow_4 = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      final int columnIndexOrThrow_5 = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
      if (cursor.moveToFirst()) {
        final AccountType _tmpAccountType;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow);
        // account_type is read as an int without a null check and converted by
        // AccountTypeConverter.
        _tmpAccountType = AccountTypeConverter.toAccountType(_tmp);
        final MuteSettingsResponse _tmpSettings;
        // Settings is null only when muted, enabled, startTime, endTime and repeat are all NULL.
        // If any one of them has a value, muted is read with getInt even when its own cell is
        // NULL.
        if (!(cursor.isNull(columnIndexOrThrow_1) && cursor.isNull(columnIndexOrThrow_2) && cursor.isNull(columnIndexOrThrow_3) && cursor.isNull(columnIndexOrThrow_4) && cursor.isNull(columnIndexOrThrow_5))) {
          final boolean _tmpMuted;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(columnIndexOrThrow_1);
          _tmpMuted = _tmp_1 != 0;
          final MuteSettingsResponse.Schedule _tmpSchedule;
          // Schedule depends only on the four schedule columns; a row with muted set and those
          // four NULL yields settings whose schedule is null.
          if (!(cursor.isNull(columnIndexOrThrow_2) && cursor.isNull(columnIndexOrThrow_3) && cursor.isNull(columnIndexOrThrow_4) && cursor.isNull(columnIndexOrThrow_5))) {
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(columnIndexOrThrow_2);
            _tmpEnabled = _tmp_2 != 0;
            final long _tmpStartTime;
            _tmpStartTime = cursor.getLong(columnIndexOrThrow_3);
            final long _tmpEndTime;
            _tmpEndTime = cursor.getLong(columnIndexOrThrow_4);
            final String _tmpRepeat;
            if (cursor.isNull(columnIndexOrThrow_5)) {
              _tmpRepeat = null;
            } else {
              _tmpRepeat = cursor.getString(columnIndexOrThrow_5);
            }
            final ArrayList _tmpListOfInt;
            // repeat is stored as a single text value that IntListParser turns into a list of
            // ints; a NULL repeat reaches the parser as null.
            _tmpListOfInt = IntListParser.toListOfInt(_tmpRepeat);
            _tmpSchedule = new MuteSettingsResponse.Schedule(_tmpEnabled, _tmpStartTime, _tmpEndTime, _tmpListOfInt);
          } else {
            _tmpSchedule = null;
          }
          _tmpSettings = new MuteSettingsResponse(_tmpMuted, _tmpSchedule);
        } else {
          _tmpSettings = null;
        }
        result = new MuteSettingsDbEntity(_tmpAccountType, _tmpSettings);
      }
    } finally {
      cursor.close();
      query.k();
    }
    return result;
  }
}
