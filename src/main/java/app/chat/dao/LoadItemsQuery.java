/*
 * Maps each row of the f1.y query to a SharingGroupPreviewDbEntity in cursor order, giving an
 * empty list when there are no rows. Five columns are read: the id, two nullable strings, a
 * nullable Long timestamp, and an int type converted by the static toStatus. There are no c(), p()
 * or l() calls. The cursor is closed and the query passed to k() after every call.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import app.data.entity.SharingGroupPreviewDbEntity;
import androidx.room.util.DBUtil;

public final class LoadItemsQuery implements Callable<List<SharingGroupPreviewDbEntity>> {
  public final GroupDao database;

  public LoadItemsQuery(GroupDao database, f1.y query) {
    this.database = database;
    this.query = query;
  }

  public final f1.y query;

  @Override
  public List<SharingGroupPreviewDbEntity> call() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final List<SharingGroupPreviewDbEntity> _result = new ArrayList<SharingGroupPreviewDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SharingGroupPreviewDbEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(2)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(2);
        }
        // Kept as a boxed Long so that a NULL column stays null rather than 0.
        final Long _tmpTimestamp;
        if (_cursor.isNull(3)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(3);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(4);
        final int _tmpType_1;
        database.statusConverter.getClass();
        _tmpType_1 = AccountTypeConverter.toStatus(_tmpType);
        _item = new SharingGroupPreviewDbEntity(_tmpId,_tmpName,_tmpImageUrl,_tmpTimestamp,_tmpType_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      query.k();
    }
  }
}
