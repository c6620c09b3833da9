/*
 * Loads one event together with its participant list from the owner's database. The cursor is
 * scanned once to create an empty participant list for every event id it holds, then rewound.
 * owner.loadParticipants receives that map, and the first row is mapped into an EventDbEntity and
 * paired with the list stored under its id. The database's c() comes first and p() runs once the
 * result is built. l(), cursor.close() and query.k() run in finally blocks whatever happens.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.chat.model.EventWithParticipants;
import app.chat.model.ParticipantEventWithProfile;
import app.event.JoinEventStatus;
import app.events.db.EventDbEntity;
import app.location.Location2;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;

public final class EventWithAttendeesQuery implements Callable {
    public final EventDao2 owner;
    public final f1.y query;

    public EventWithAttendeesQuery(EventDao2 owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        this.owner.database.c();

        EventWithParticipants result;
        try {
            // Passes true as the third argument, where the other queries in this package pass
            // false.
            Cursor cursor = DBUtil.query(owner.database, this.query, true);

            try {
                // Columns are found by name and each lookup throws if the column is absent, so the
                // query must select all eighteen of them.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int creatorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "creatorId");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int urlTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "urlTitle");
                int streamingUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamingUrl");
                int streamingUrlTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamingUrlTitle");
                int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                int eventStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventStatus");
                int joinEventStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "joinEventStatus");
                int originalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original");
                int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");

                // Keyed by event id; each value is the list that loadParticipants receives and
                // that the result later reuses.
                LongSparseArray<ArrayList<ParticipantEventWithProfile>> participantsMap = new LongSparseArray<>();

                // Reserve an empty participant list per event id, then fill them all at once
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idColumn);
                    // Looking up first keeps duplicate ids to one list: rows with ids 5, 5 and 7
                    // leave two keys, 5 and 7, each with its own empty list.
                    ArrayList<ParticipantEventWithProfile> participants = (ArrayList) participantsMap.get(key);
                    if (participants == null) {
                        participants = new ArrayList<>();
                        participantsMap.put(key, participants);
                    }

                }

                // Puts the cursor back before the first row, after the scan above left it past the
                // last one.
                cursor.moveToPosition(-1);

                // Must come after the scan, since the map only has all its keys once every row has
                // been visited, and before the lists are read below.
                this.owner.loadParticipants(participantsMap);

                EventWithParticipants _result;
                // An empty cursor skips all mapping and yields a null result.
                if (cursor.moveToFirst()) {
                    EventDbEntity event;
                    // The event is null only when every one of the eighteen columns is NULL; a
                    // single non-null column is enough to build one.
                    if (cursor.isNull(idColumn) && cursor.isNull(creatorIdColumn) && cursor.isNull(titleColumn) && cursor.isNull(urlColumn) && cursor.isNull(urlTitleColumn) && cursor.isNull(streamingUrlColumn) && cursor.isNull(streamingUrlTitleColumn) && cursor.isNull(descriptionColumn) && cursor.isNull(startTimeColumn) && cursor.isNull(endTimeColumn) && cursor.isNull(eventStatusColumn) && cursor.isNull(joinEventStatusColumn) && cursor.isNull(originalColumn) && cursor.isNull(thumbColumn) && cursor.isNull(addressColumn) && cursor.isNull(nameColumn) && cursor.isNull(latitudeColumn) && cursor.isNull(longitudeColumn)) {
                        event = null;
                    } else {
                        long id = cursor.getLong(idColumn);
                        long creatorId = cursor.getLong(creatorIdColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                        String urlTitle = cursor.isNull(urlTitleColumn) ? null : cursor.getString(urlTitleColumn);
                        String streamingUrl = cursor.isNull(streamingUrlColumn) ? null : cursor.getString(streamingUrlColumn);
                        String streamingUrlTitle = cursor.isNull(streamingUrlTitleColumn) ? null : cursor.getString(streamingUrlTitleColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        long startTime = cursor.getLong(startTimeColumn);
                        long endTime = cursor.getLong(endTimeColumn);
                        // The owner's helpers convert the stored status strings, and these columns
                        // are read without a null check.
                        int status = EventDao2.statusFromString(this.owner, cursor.getString(eventStatusColumn));
                        JoinEventStatus rsvp = EventDao2.rsvpFromString(this.owner, cursor.getString(joinEventStatusColumn));

                        Avatar avatar = null;
                        // An avatar is made when either image column has a value, so original NULL
                        // and thumb "t" give Avatar(null, "t").
                        if (!cursor.isNull(originalColumn) || !cursor.isNull(thumbColumn)) {
                            String avatarOriginal = cursor.isNull(originalColumn) ? null : cursor.getString(originalColumn);
                            String avatarThumb = cursor.isNull(thumbColumn) ? null : cursor.getString(thumbColumn);
                            avatar = new Avatar(avatarOriginal, avatarThumb);
                        }

                        Location2 location = null;
                        // Any one of the four location columns being non-null creates a Location2,
                        // and latitude and longitude are then read with getDouble without a null
                        // check.
                        if (!cursor.isNull(addressColumn) || !cursor.isNull(nameColumn) || !cursor.isNull(latitudeColumn) || !cursor.isNull(longitudeColumn)) {
                            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                            double latitude = cursor.getDouble(latitudeColumn);
                            double longitude = cursor.getDouble(longitudeColumn);
                            location = new Location2(address, name, latitude, longitude);
                        }

                        event = new EventDbEntity(id, creatorId, avatar, title, url, urlTitle, streamingUrl, streamingUrlTitle, description, startTime, endTime, location, status, rsvp);
                    }

                    // The list comes from the map passed to loadParticipants; a fresh empty list
                    // is used if the id has no entry.
                    ArrayList<ParticipantEventWithProfile> participants = (ArrayList) participantsMap.get(cursor.getLong(idColumn));
                    if (participants == null) {
                        participants = new ArrayList<>();
                    }

                    _result = new EventWithParticipants(event, participants);
                } else {
                    _result = null;
                }

                // Reached only when mapping finished without throwing.
                this.owner.database.p();
                result = _result;
            } finally {
                cursor.close();
                query.k();
            }
        } finally {
            this.owner.database.l();
        }

        return result;
    }
}
