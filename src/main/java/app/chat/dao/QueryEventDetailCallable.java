/*
 * Loads one event together with its participant list. Between c() and l() on EventDao2's database,
 * it runs the query, collects every event id in the cursor into a LongSparseArray of empty lists,
 * and passes that map to loadParticipants. It then builds an EventWithParticipants from the first
 * row only. Columns are found by name, so their order in the SQL is free, but a missing one
 * throws. p() is reached only when the whole mapping succeeds. The cursor is closed and l() called
 * in nested finally blocks, and the query is released only by finalize(), so call() may run again.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.location.Location2;
import app.events.db.EventDbEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.chat.model.EventWithParticipants;
import app.chat.model.ParticipantEventWithProfile;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.collection.LongSparseArray;
import app.event.JoinEventStatus;

public final class QueryEventDetailCallable implements Callable<EventWithParticipants> {

  /** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
  public QueryEventDetailCallable(EventDao2 database, f1.y query) {
      this(database, query.query);
  }
  /**
   * Stores the query without executing it; finalize() later releases it.
   */
  public QueryEventDetailCallable(EventDao2 database, RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Hands the query back to Room's pool, so no call() may follow.
    query.release();
  }

  @Override
  public EventWithParticipants call() {
    // c() precedes the query, and l() sits in the outer finally, so the read and the participant
    // load both happen between this pair of calls.
    database.database.c();
    try {
      // true is DBUtil's maybeCopy flag, so the cursor may be copied before it is walked twice
      // below.
      final Cursor _cursor = DBUtil.query(database.database, query, true);
      try {
        // getColumnIndexOrThrow fails at once if the query returns no column with this name,
        // before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfUrlTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTitle");
        final int _cursorIndexOfStreamingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingUrl");
        final int _cursorIndexOfStreamingUrlTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingUrlTitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStatus");
        final int _cursorIndexOfJoinEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "joinEventStatus");
        final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
        final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final LongSparseArray<ArrayList<ParticipantEventWithProfile>> _collectionParticipants = new LongSparseArray<ArrayList<ParticipantEventWithProfile>>();
        // one empty participant list per event id, filled below
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Duplicate ids share one list: a cursor with ids 7, 7 and 9 leaves two keys, 7 and 9.
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ParticipantEventWithProfile> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey);
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList<ParticipantEventWithProfile>();
            _collectionParticipants.put(_tmpKey, _tmpParticipantsCollection);
          }
        }
        // The key pass ends past the last row; this puts the cursor back before the first one.
        _cursor.moveToPosition(-1);
        // The lists are used in place. Afterwards, the event's participants are whatever this call
        // put into the list stored under its id.
        database.loadParticipants(_collectionParticipants);
        final EventWithParticipants _result;
        // Only the first row becomes the result, and later rows only contributed keys. An empty
        // cursor yields null, and p() is still reached.
        if (_cursor.moveToFirst()) {
          final EventDbEntity _tmpEvent;
          // The event is null only when all eighteen columns are NULL. The participant list is
          // attached even then.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatorId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfUrlTitle) && _cursor.isNull(_cursorIndexOfStreamingUrl) && _cursor.isNull(_cursorIndexOfStreamingUrlTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEventStatus) && _cursor.isNull(_cursorIndexOfJoinEventStatus) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude);
          if (_tmpIsNull) {
            _tmpEvent = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatorId;
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrlTitle;
            if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
              _tmpUrlTitle = null;
            } else {
              _tmpUrlTitle = _cursor.getString(_cursorIndexOfUrlTitle);
            }
            final String _tmpStreamingUrl;
            if (_cursor.isNull(_cursorIndexOfStreamingUrl)) {
              _tmpStreamingUrl = null;
            } else {
              _tmpStreamingUrl = _cursor.getString(_cursorIndexOfStreamingUrl);
            }
            final String _tmpStreamingUrlTitle;
            if (_cursor.isNull(_cursorIndexOfStreamingUrlTitle)) {
              _tmpStreamingUrlTitle = null;
            } else {
              _tmpStreamingUrlTitle = _cursor.getString(_cursorIndexOfStreamingUrlTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Start and end times are read as raw longs without a null check.
            final long _tmpTimeFrom;
            _tmpTimeFrom = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpTimeTo;
            _tmpTimeTo = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpEventStatus;
            final String _tmp;
            // Both status strings are read without a null check and converted by EventDao2's
            // static helpers, which take the DAO as their first argument.
            _tmp = _cursor.getString(_cursorIndexOfEventStatus);
            _tmpEventStatus = EventDao2.statusFromString(database, _tmp);
            final JoinEventStatus _tmpJoinEventStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfJoinEventStatus);
            _tmpJoinEventStatus = EventDao2.rsvpFromString(database, _tmp_1);
            final Avatar _tmpPhoto;
            // The photo is null only when original and thumb are both NULL; otherwise the missing
            // one stays null inside it.
            final boolean _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfThumb);
            if (_tmpIsNull_1) {
              _tmpPhoto = null;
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
              _tmpPhoto = new Avatar(_tmpOriginal,_tmpThumb);
            }
            final Location2 _tmpLocation;
            // The location is null only when address, name, latitude and longitude are all NULL.
            // Otherwise the coordinates are read as doubles even if only the address is present.
            final boolean _tmpIsNull_2 = _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude);
            if (_tmpIsNull_2) {
              _tmpLocation = null;
            } else {
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Location2(_tmpAddress,_tmpName,_tmpLatitude,_tmpLongitude);
            }
            _tmpEvent = new EventDbEntity(_tmpId,_tmpCreatorId,_tmpPhoto,_tmpTitle,_tmpUrl,_tmpUrlTitle,_tmpStreamingUrl,_tmpStreamingUrlTitle,_tmpDescription,_tmpTimeFrom,_tmpTimeTo,_tmpLocation,_tmpEventStatus,_tmpJoinEventStatus);
          }
          // The key is the first row's id. A missing entry falls back to a fresh empty list, so
          // the result never carries a null participant list.
          ArrayList<ParticipantEventWithProfile> _tmpParticipantsCollection_1 = _collectionParticipants.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpParticipantsCollection_1 == null) {
            _tmpParticipantsCollection_1 = new ArrayList<ParticipantEventWithProfile>();
          }
          _result = new EventWithParticipants(_tmpEvent,_tmpParticipantsCollection_1);
        } else {
          _result = null;
        }
        // Reached only after the result is built, including the null case. Any exception skips it,
        // while l() still runs.
        database.database.p();
        return _result;
      } finally {
        // The cursor is closed before the outer finally calls l().
        _cursor.close();
      }
    } finally {
      database.database.l();
    }
  }

  public final EventDao2 database;

  public final RoomSQLiteQuery query;
}
