/*
 * Reads at most one event row from the owner's database and maps it to an EventDbEntity, returning
 * null when there is no row. Column positions are looked up by name first, then the first row's
 * fields are read. The avatar and location are built as nested objects only when their columns
 * hold data. This query makes no c(), p() or l() calls on the database, and it closes the cursor
 * and runs query.k() in its finally block.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.events.db.EventDbEntity;
import app.event.JoinEventStatus;
import app.location.Location2;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SingleEventQuery implements Callable {
    public final EventDao2 owner;
    public final f1.y query;

    public SingleEventQuery(EventDao2 owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false);

        EventDbEntity result;
        try {
            // Each lookup throws if the named column is missing, so the query must select all
            // eighteen columns even when some hold NULL.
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
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventStatus");
            int rsvpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "joinEventStatus");
            int originalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original");
            int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            EventDbEntity event;
            // Only the first row is mapped; an empty cursor yields null.
            if (cursor.moveToFirst()) {
                // id, creatorId, startTime and endTime are read as longs without a null check.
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
                // Both status columns are converted from their stored strings through the owner's
                // helpers.
                int status = EventDao2.statusFromString(owner, cursor.getString(statusColumn));
                JoinEventStatus rsvp = EventDao2.rsvpFromString(owner, cursor.getString(rsvpColumn));
                Avatar avatar;
                // An avatar exists when original or thumb is non-null: original "o" with thumb
                // NULL gives Avatar("o", null), while both NULL leaves avatar null.
                if (!cursor.isNull(originalColumn) || !cursor.isNull(thumbColumn)) {
                    String avatarOriginal;
                    if (cursor.isNull(originalColumn)) {
                        avatarOriginal = null;
                    } else {
                        avatarOriginal = cursor.getString(originalColumn);
                    }

                    String avatarThumb;
                    if (cursor.isNull(thumbColumn)) {
                        avatarThumb = null;
                    } else {
                        avatarThumb = cursor.getString(thumbColumn);
                    }

                    avatar = new Avatar(avatarOriginal, avatarThumb);
                } else {
                    avatar = null;
                }

                Location2 location;
                // A location is built if any of address, name, latitude or longitude is non-null;
                // latitude and longitude are then read with getDouble with no null check of their
                // own.
                if (!cursor.isNull(addressColumn) || !cursor.isNull(nameColumn) || !cursor.isNull(latitudeColumn) || !cursor.isNull(longitudeColumn)) {
                    String address;
                    if (cursor.isNull(addressColumn)) {
                        address = null;
                    } else {
                        address = cursor.getString(addressColumn);
                    }

                    String name;
                    if (cursor.isNull(nameColumn)) {
                        name = null;
                    } else {
                        name = cursor.getString(nameColumn);
                    }

                    double latitude = cursor.getDouble(latitudeColumn);
                    double longitude = cursor.getDouble(longitudeColumn);
                    location = new Location2(address, name, latitude, longitude);
                } else {
                    location = null;
                }

                // Nested objects go in the positions EventDbEntity's constructor takes them:
                // avatar third, and location after the end time.
                event = new EventDbEntity(id, creatorId, avatar, title, url, urlTitle, streamingUrl, streamingUrlTitle, description, startTime, endTime, location, status, rsvp);
            } else {
                event = null;
            }

            result = event;
        } finally {
            cursor.close();
            // Runs even when mapping throws, after the cursor is closed.
            query.k();
        }

        return result;
    }
}
