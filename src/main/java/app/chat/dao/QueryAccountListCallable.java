/*
 * Runs a Room query against ChatDao's database and maps every row into an AccountItem, each
 * carrying an optional nested ProfileShortDbEntity built from the first six columns. Column
 * positions are fixed numbers, not looked up by name, so the SQL behind the query must return its
 * columns in exactly this order. The cursor is closed after each call. The query goes back to
 * Room's pool only when the callable is finalized, so call() can run more than once on the same
 * query.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.data.entity.AccountItem;
import dbentity.PersonName;
import dbentity.ProfileShortDbEntity;
import androidx.room.util.DBUtil;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

public final class QueryAccountListCallable implements Callable<List<AccountItem>> {

  /** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
  public QueryAccountListCallable(ChatDao database, f1.y query) {
      this(database, query.query);
  }
  /**
   * Only stores the query and runs nothing; from here on the callable owns the query, which
   * finalize() releases.
   */
  public QueryAccountListCallable(ChatDao database, RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Returns the query to Room's pool, so the callable must not be called after this.
    query.release();
  }

  @Override
  public List<AccountItem> call() {
    // With the last argument false, DBUtil hands back the cursor without copying it first.
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // Positions 6 to 15 hold the account's own fields and 0 to 5 the joined profile; for
      // example, column 13 is read as the int type.
      final int _cursorIndexOfId = 6;
      final int _cursorIndexOfIsContact = 7;
      final int _cursorIndexOfIsShowMePrivately = 8;
      final int _cursorIndexOfIsEditingMyProfile = 9;
      final int _cursorIndexOfDraft = 10;
      final int _cursorIndexOfAccessCode = 11;
      final int _cursorIndexOfIsAdmin = 12;
      final int _cursorIndexOfType = 13;
      final int _cursorIndexOfLastVisitTimestamp = 14;
      final int _cursorIndexOfIdType = 15;
      final int _cursorIndexOfId_1 = 0;
      final int _cursorIndexOfIsConfirmed = 3;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfOriginal = 4;
      final int _cursorIndexOfThumb = 5;
      // Sized from the row count up front, so an empty cursor yields an empty list, never null.
      final List<AccountItem> _result = new ArrayList<AccountItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpIsContact;
        final Integer _tmp;
        // Nullable boolean: NULL gives null, 0 gives false, and any other integer, such as 2,
        // gives true.
        if (_cursor.isNull(_cursorIndexOfIsContact)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsContact);
        }
        _tmpIsContact = _tmp == null ? null : _tmp != 0;
        final boolean _tmpIsShowMePrivately;
        // These two are read without a null check as plain booleans, true for any non-zero value.
        _tmpIsShowMePrivately = _cursor.getInt(_cursorIndexOfIsShowMePrivately) != 0;
        final boolean _tmpIsEditingMyProfile;
        _tmpIsEditingMyProfile = _cursor.getInt(_cursorIndexOfIsEditingMyProfile) != 0;
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        final String _tmpAccessCode;
        if (_cursor.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null;
        } else {
          _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
        }
        final Boolean _tmpIsAdmin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        _tmpIsAdmin = _tmp_1 == null ? null : _tmp_1 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpLastVisitTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastVisitTimestamp)) {
          _tmpLastVisitTimestamp = null;
        } else {
          _tmpLastVisitTimestamp = _cursor.getLong(_cursorIndexOfLastVisitTimestamp);
        }
        final String _tmpIdType;
        if (_cursor.isNull(_cursorIndexOfIdType)) {
          _tmpIdType = null;
        } else {
          _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        }
        final ProfileShortDbEntity _tmpProfile_1;
        // The profile is null only when all six of columns 0 to 5 are NULL. If only the thumb is
        // set, a profile is still built, and its id is read from column 0 anyway.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsConfirmed) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfThumb);
        if (_tmpIsNull) {
          _tmpProfile_1 = null;
        } else {
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          final Boolean _tmpIsConfirmed;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsConfirmed);
          }
          _tmpIsConfirmed = _tmp_2 == null ? null : _tmp_2 != 0;
          final PersonName _tmpName;
          // PersonName is null only when both name columns are NULL. A single present name yields
          // a PersonName whose other part is null.
          final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName);
          if (_tmpIsNull_1) {
            _tmpName = null;
          } else {
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast = null;
            } else {
              _tmpLast = _cursor.getString(_cursorIndexOfLastName);
            }
            _tmpName = new PersonName(_tmpFirst,_tmpLast);
          }
          final Avatar _tmpAvatar;
          // The same rule applies to the avatar: it is null only when original and thumb are both
          // NULL.
          final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfThumb);
          if (_tmpIsNull_2) {
            _tmpAvatar = null;
          } else {
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _tmpAvatar = new Avatar(_tmpThumb,_tmpOriginal);
          }
          _tmpProfile_1 = new ProfileShortDbEntity(_tmpId_1,_tmpName,_tmpIsConfirmed,_tmpAvatar);
        }
        // The account id from column 6 goes second, after the profile. The argument order must
        // match AccountItem's constructor.
        _item = new AccountItem(_tmpProfile_1,_tmpId,_tmpIsContact,_tmpIsShowMePrivately,_tmpIsEditingMyProfile,_tmpType,_tmpIdType,_tmpAccessCode,_tmpIsAdmin,_tmpDraft,_tmpLastVisitTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor even if mapping throws. The query itself stays held for later calls.
      _cursor.close();
    }
  }

  public final ChatDao database;

  public final RoomSQLiteQuery query;
}
