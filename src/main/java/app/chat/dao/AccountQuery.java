/*
 * Loads at most one group row, with its members, as a GroupWithMembersDbEntity, or returns null
 * when the query has no rows. call() reads the cursor twice. The first pass collects every
 * column-0 key into a LongSparseArray of empty lists and hands that map to database.fetchMembers.
 * The second pass rewinds and builds the entity from the first row, taking its member list from
 * the same map under that row's key. All of this runs between database.database.c() and l().
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import groupdb.GroupWithMembersDbEntity;
import groupdb.MemberGroupWithProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;

public final class AccountQuery implements Callable<GroupWithMembersDbEntity> {
  /**
   * k() runs on the query only here, when the object is finalized, and not at the end of call().
   */
  @Override
  public final void finalize() {
    query.k();
  }

  public final GroupDao database;

  public AccountQuery(GroupDao database, f1.y query) {
    this.database = database;
    this.query = query;
  }

  public final f1.y query;

  @Override
  public GroupWithMembersDbEntity call() {
    // c() comes before the cursor is opened, and the matching l() sits in the outer finally, so it
    // runs after query.close() on every path, including when reading throws.
    database.database.c();
    try {
      final f1.t roomDatabase = database.database;
      final f1.y sqLiteQuery = this.query;
      final Cursor query = DBUtil.query(roomDatabase, sqLiteQuery, true);
      try {
        // Keyed by column 0; a key seen in several rows maps to one shared list, so duplicate keys
        // create no extra entries.
        final LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>> _collectionMember = new LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>>();
        while (query.moveToNext()) {
          final long _tmpKey = query.getLong(0);
          ArrayList<MemberGroupWithProfileDbEntity> _tmpGroupRelation = _collectionMember.get(_tmpKey);
          if (_tmpGroupRelation == null) {
            _tmpGroupRelation = new ArrayList<MemberGroupWithProfileDbEntity>();
            _collectionMember.put(_tmpKey, _tmpGroupRelation);
          }
        }
        // Rewinds to before the first row, because the key pass left the cursor past the last row.
        query.moveToPosition(-1);
        // The lists read back below are whatever fetchMembers leaves in this map under each key.
        database.fetchMembers(_collectionMember);
        final GroupWithMembersDbEntity _result;
        // Only the first row becomes the result; any further rows only contributed keys to the
        // map.
        if (query.moveToFirst()) {
          final long _tmpId;
          _tmpId = query.getLong(0);
          final String _tmpUserId;
          if (query.isNull(1)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = query.getString(1);
          }
          final String _tmpUserName;
          if (query.isNull(2)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = query.getString(2);
          }
          // Column 3 is nullable, so it maps to three states: NULL gives null, 0 gives false, and
          // any other value, such as 1, gives true.
          final Integer _tmp;
          if (query.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = query.getInt(3);
          }
          final Boolean _tmpTrusted;
          if (_tmp == null) {
            _tmpTrusted = null;
          } else {
            _tmpTrusted = _tmp != 0;
          }
          final Long _tmpLastModified;
          if (query.isNull(4)) {
            _tmpLastModified = null;
          } else {
            _tmpLastModified = query.getLong(4);
          }
          final boolean _tmpNewGroup;
          // Any non-zero value, such as 2, becomes true.
          _tmpNewGroup = query.getInt(5) != 0;
          final int _tmpType;
          _tmpType = query.getInt(6);
          final AccountType _tmpType_1;
          // getClass() only dereferences the converter field and throws NullPointerException if it
          // is null; the conversion itself is the static toAccountType.
          database.accountTypeConverter.getClass();
          _tmpType_1 = AccountTypeConverter.toAccountType(_tmpType);
          final boolean _tmpLeft;
          _tmpLeft = query.getInt(7) != 0;
          final int _tmpUpdatedDeviceStatus;
          _tmpUpdatedDeviceStatus = query.getInt(8);
          final int _tmpUpdatedDeviceStatus_1;
          database.statusConverter.getClass();
          _tmpUpdatedDeviceStatus_1 = AccountTypeConverter.toStatus(_tmpUpdatedDeviceStatus);
          final Avatar _tmpAvatar;
          // The Avatar is null only when columns 9 and 10 are both NULL; with just a full URL in
          // column 9 it is built with a null thumbnail, and the reverse also holds.
          if (!(query.isNull(9) && query.isNull(10))) {
            final String _tmpFullUrl;
            if (query.isNull(9)) {
              _tmpFullUrl = null;
            } else {
              _tmpFullUrl = query.getString(9);
            }
            final String _tmpThumbnailUrl;
            if (query.isNull(10)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = query.getString(10);
            }
            _tmpAvatar = new Avatar(_tmpFullUrl,_tmpThumbnailUrl);
          } else  {
            _tmpAvatar = null;
          }
          final ArrayList<MemberGroupWithProfileDbEntity> _tmpMembersInternal;
          final ArrayList<MemberGroupWithProfileDbEntity> _tmp_1 = _collectionMember.get(query.getLong(0));
          // Falls back to a new empty list, so the entity is never built with null members.
          if (_tmp_1 == null) {
            _tmpMembersInternal = new ArrayList<MemberGroupWithProfileDbEntity>();
          } else {
            _tmpMembersInternal = _tmp_1;
          }
          // Argument order differs from column order: the avatar from columns 9 and 10 goes fourth
          // and trusted from column 3 goes seventh, so this list must follow the entity
          // constructor.
          _result = new GroupWithMembersDbEntity(_tmpId,_tmpUserId,_tmpUserName,_tmpAvatar,_tmpNewGroup,_tmpType_1,_tmpTrusted,_tmpLastModified,_tmpLeft,_tmpUpdatedDeviceStatus_1,_tmpMembersInternal);
        } else  {
          _result = null;
        }
        // p() is reached only once reading has finished without throwing, and that includes the
        // case where the result is null.
        database.database.p();
        return _result;
      } finally {
        query.close();
      }
    } finally {
      database.database.l();
    }
  }
}
