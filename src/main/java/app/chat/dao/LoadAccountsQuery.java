/*
 * Maps every row of the f1.y query to a GroupPreviewDbEntity, one item per row in cursor order,
 * reading 17 columns per row. An empty result gives an empty list. Unlike AccountQuery, it makes
 * no c(), p() or l() calls. The query is passed to k() after every call, once the cursor is
 * closed, whether mapping succeeds or throws.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import groupdb.GroupPreviewDbEntity;
import androidx.room.util.DBUtil;

public final class LoadAccountsQuery implements Callable<List<GroupPreviewDbEntity>> {
  public final ChatDao database;

  public LoadAccountsQuery(ChatDao database, f1.y query) {
    this.database = database;
    this.query = query;
  }

  public final f1.y query;

  @Override
  public List<GroupPreviewDbEntity> call() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // getCount() only sizes the list up front; rows are still added one at a time.
      final List<GroupPreviewDbEntity> _result = new ArrayList<GroupPreviewDbEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupPreviewDbEntity _item;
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
        final boolean _tmpPinned;
        _tmpPinned = _cursor.getInt(3) != 0;
        // Columns 4 and 9 are nullable flags with three states: NULL gives null, 0 gives false,
        // and any other value gives true.
        final Boolean _tmpMuted;
        final Integer _tmp;
        if (_cursor.isNull(4)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(4);
        }
        if (_tmp == null) {
          _tmpMuted = null;
        } else {
          _tmpMuted = _tmp != 0;
        }
        final boolean _tmpNewGroup;
        _tmpNewGroup = _cursor.getInt(5) != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(6);
        final int _tmpType_1;
        // Column 6 goes through the static toStatus; getClass() only throws if statusConverter is
        // null.
        database.statusConverter.getClass();
        _tmpType_1 = AccountTypeConverter.toStatus(_tmpType);
        final String _tmpName_1;
        if (_cursor.isNull(7)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(7);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(8)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(8);
        }
        final Boolean _tmpIncoming;
        final Integer _tmp_1;
        if (_cursor.isNull(9)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(9);
        }
        if (_tmp_1 == null) {
          _tmpIncoming = null;
        } else {
          _tmpIncoming = _tmp_1 != 0;
        }
        final String _tmpText;
        if (_cursor.isNull(10)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(10);
        }
        final String _tmpLastName;
        if (_cursor.isNull(11)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(11);
        }
        final String _tmpAttachmentIds;
        if (_cursor.isNull(12)) {
          _tmpAttachmentIds = null;
        } else {
          _tmpAttachmentIds = _cursor.getString(12);
        }
        // Columns 13 and 14 stay boxed Longs, so a NULL column survives as null instead of 0.
        final Long _tmpAttachment;
        if (_cursor.isNull(13)) {
          _tmpAttachment = null;
        } else {
          _tmpAttachment = _cursor.getLong(13);
        }
        final Long _tmpFirstName;
        if (_cursor.isNull(14)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getLong(14);
        }
        final int _tmpCenterId;
        _tmpCenterId = _cursor.getInt(15);
        final boolean _tmpUnread;
        _tmpUnread = _cursor.getInt(16) != 0;
        // Argument order differs from column order: column 10 goes eighth, column 16 tenth and
        // column 7 fourteenth, so any column change must be matched both here and in the
        // constructor.
        _item = new GroupPreviewDbEntity(_tmpId,_tmpName,_tmpImageUrl,_tmpPinned,_tmpMuted,_tmpNewGroup,_tmpType_1,_tmpText,_tmpLastName,_tmpUnread,_tmpAttachment,_tmpIncoming,_tmpCenterId,_tmpName_1,_tmpMessageText,_tmpAttachmentIds,_tmpFirstName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing happens before k(), and both run even when a row fails to map.
      _cursor.close();
      query.k();
    }
  }
}
