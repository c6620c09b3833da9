/*
 * Reads and writes events, their participants and those participants' public profiles. Single-row
 * writes go through the insert and update adapters or the shared statements built in the
 * constructor; most public methods wrap that work in a callable and hand it to f1.f_2 with the
 * database and the continuation. Enum-like columns pass through the four static converters, which
 * the adapters call while binding. Participant lists are filled by loadParticipants, which calls
 * loadPublicProfiles to attach each participant's profile; both split large key sets into batches
 * of at most 999.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.db.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.chat.conversation.ChatMappingsKt;
import app.coroutines.AccountTypeConverter;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import app.event.JoinEventStatus;
import app.events.db.EventDbEntity;
import app.events.db.ParticipantDbEntity;
import app.location.Location2;
import app.chat.model.ParticipantEventWithProfile;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.EntityInsertionAdapter;
import androidx.collection.LongSparseArray;
import text.StringUtils;

public final class EventDao2 implements EventDao {
    public final RoomDatabase database;
    public final EventInsertAdapter eventInsertAdapter;
    public final ParticipantInsertAdapter participantInsertAdapter;
    public final EventUpdateAdapter eventUpdateAdapter;
    public final EventJoinStatusQuery updateJoinStatusQuery;
    public final ParticipantDeleteQuery deleteParticipantsQuery;
    /**
     * loadPublicProfiles touches this field through getClass() before calling the static
     * AccountTypeConverter.fromCode.
     */
    public final AccountTypeConverter converters = new AccountTypeConverter(20);

    // The status is held as an int: 0 stands for null, otherwise ordinal + 1.
    public static String statusToString(EventDao2 eventDao, int status) {
        // Maps 1 to "ACTIVE" and 2 to "CANCELED"; for example status 2 gives switch key 1 and
        // returns "CANCELED". Any value above 2 or below 0 reaches default and throws
        // IllegalArgumentException.
        eventDao.getClass();
        if (status == 0) {
            return null;
        }
        if (status == 0) {
            throw null;
        }
        switch (status - 1) {
            case 0 -> {
                return "ACTIVE";
            }
            case 1 -> {
                return "CANCELED";
            }
            default -> throw new IllegalArgumentException(StringUtils.builder("Can't convert enum to string, unknown enum value: ").append(ChatMappingsKt.legacyStatusName(status)).toString());
        }
    }

    /**
     * Maps by ordinal: 0 to "GO", 1 to "UNSET" and 2 to "PENDING". Null returns null so the caller
     * can bind SQL NULL, and any other ordinal throws. The strings are the three that
     * rsvpFromString accepts.
     */
    public static String rsvpToString(EventDao2 eventDao, JoinEventStatus joinEventStatus) {
        eventDao.getClass();
        if (joinEventStatus == null) {
            return null;
        }
        int ordinal = joinEventStatus.ordinal();
        if (ordinal == 0) {
            return "GO";
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return "PENDING";
            }
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + joinEventStatus);
        }
        return "UNSET";
    }

    /**
     * Undoes statusToString: null gives 0, "ACTIVE" gives 1 and "CANCELED" gives 2, so a stored
     * "CANCELED" reads back as 2 and binds again as "CANCELED". The comparison is case-sensitive,
     * and any other text throws IllegalArgumentException.
     */
    public static int statusFromString(EventDao2 eventDao, String str) {
        eventDao.getClass();
        if (str == null) {
            return 0;
        }
        if (!str.equals("CANCELED")) {
            if (!str.equals("ACTIVE")) {
                throw new IllegalArgumentException(k.f_2.a("Can't convert value to enum, unknown value: ", str));
            }
            return 1;
        }
        return 2;
    }

    /**
     * Accepts only the exact strings written by rsvpToString. Null yields null, and any other
     * text, including a different letter case, throws IllegalArgumentException.
     */
    public static JoinEventStatus rsvpFromString(EventDao2 eventDao, String str) {
        eventDao.getClass();
        if (str == null) {
            return null;
        }
        switch (str) {
            case "GO":
                return JoinEventStatus.GO;
            case "PENDING":
                return JoinEventStatus.PENDING;
            case "UNSET":
                return JoinEventStatus.UNSET;
            default:
                throw new IllegalArgumentException(k.f_2.a("Can't convert value to enum, unknown value: ", str));
        }
    }

    /**
     * Binds the event id to the single placeholder and hands the query, wrapped in
     * EventWithAttendeesQuery, to f1.f_2.execute. getEvent differs only in its callable and in
     * passing false where this passes true.
     */
    @Override
    public final Object getAttendees(long id, kotlin.coroutines.Continuation continuation) {
        f1.y acquire = f1.y.a(1, "SELECT * FROM events WHERE id=?");
        acquire.bindLong(1, id);
        return f1.f_2.execute(this.database, true, new CancellationSignal(), new EventWithAttendeesQuery(this, acquire), continuation);
    }

    @Override
    public final Object getEvent(long id, ContinuationImpl continuation) {
        f1.y acquire = f1.y.a(1, "SELECT * FROM events WHERE id=?");
        acquire.bindLong(1, id);
        return f1.f_2.execute(this.database, false, new CancellationSignal(), new SingleEventQuery(this, acquire), continuation);
    }

    /**
     * InsertEventCallable runs the insert inside a transaction and returns the new row id as a
     * Long.
     */
    @Override
    public final Object insertEvent(EventDbEntity eventDbEntity, ContinuationImpl continuation) {
        return f1.f_2.c(this.database, new InsertEventCallable(this, eventDbEntity), continuation);
    }

    @Override
    public final Object insertEvents(ArrayList arrayList, ContinuationImpl continuation) {
        return f1.f_2.c(this.database, new ReplaceAllChatsTask(this, arrayList), continuation);
    }

    /**
     * For each key, appends one entry per event_participant row with that eventId to that key's
     * list, paired with the participant's public profile or null. The lists are filled in place
     * and nothing is returned; an empty map returns before any query.
     */
    public final void loadParticipants(LongSparseArray<ArrayList<ParticipantEventWithProfile>> participantsByEvent) {
        if (participantsByEvent.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (participantsByEvent.size() > 999) {
            // Each batch holds the same list objects as the full map, so rows loaded for a batch
            // land in the caller's lists and nothing is copied back. With 2500 keys the recursion
            // runs for 999, 999 and then the remaining 502.
            LongSparseArray<ArrayList<ParticipantEventWithProfile>> batch = new LongSparseArray<>(999);
            int size = participantsByEvent.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                long key = participantsByEvent.keyAt(index);
                batch.put(key, participantsByEvent.valueAt(index));
                index++;
                batchCount++;
                if (batchCount == 999) {
                    loadParticipants(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
            }
            // Flushes the last partial batch; this is skipped when the key count is an exact
            // multiple of 999.
            if (batchCount > 0) {
                loadParticipants(batch);
            }
            return;
        }
        // One placeholder per key goes into the IN clause. The select order (0 id, 1 eventId, 2
        // going, 3 profileId, 4 joinedAt) is what the fixed cursor indexes below rely on.
        StringBuilder builder = StringUtils.builder("SELECT `id`,`eventId`,`going`,`profileId`,`joinedAt` FROM `event_participant` WHERE `eventId` IN (");
        int keyCount = participantsByEvent.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        f1.y acquire = f1.y.a(keyCount + 0, builder.toString());
        int argIndex = 1;
        for (int index = 0; index < participantsByEvent.size(); index++) {
            // Placeholders are 1-based, so key i is bound to placeholder i + 1.
            acquire.bindLong(argIndex, participantsByEvent.keyAt(index));
            argIndex++;
        }
        Cursor query = DBUtil.query(this.database, acquire, true);
        try {
            int keyIndex = CursorUtil.getColumnIndex(query, "eventId");
            // Without an eventId column no row can be matched to a list, so the lists stay
            // unchanged.
            if (keyIndex == -1) {
                return;
            }
            LongSparseArray<ProfileDbEntity> profiles = new LongSparseArray<>();
            // First pass: every profileId goes in as a key with a null value, and a profile shared
            // by several rows is stored once.
            while (query.moveToNext()) {
                profiles.put(query.getLong(3), null);
            }
            // Rewinds to before the first row so the second pass sees every row again once the
            // profiles are loaded.
            query.moveToPosition(-1);
            loadPublicProfiles(profiles);
            while (query.moveToNext()) {
                // Rows whose eventId has no list in the map are skipped.
                ArrayList<ParticipantEventWithProfile> arrayList = participantsByEvent.get(query.getLong(keyIndex));
                if (arrayList != null) {
                    // A row with all five columns null gives a null participant. going is stored
                    // as an integer, and any non-zero value reads as true.
                    ParticipantDbEntity participantDbEntity = (query.isNull(0) && query.isNull(1) && query.isNull(2) && query.isNull(3) && query.isNull(4)) ? null : new ParticipantDbEntity(query.getLong(0), query.getLong(1), query.getLong(3), query.getLong(4), query.getInt(2) != 0);
                    // A profileId with no public_profiles row still maps to null here, because
                    // loadPublicProfiles leaves such keys untouched.
                    arrayList.add(new ParticipantEventWithProfile(participantDbEntity, profiles.get(query.getLong(3))));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Replaces the value of each key in profiles with the ProfileDbEntity whose remoteId equals
     * that key, so the map is both the request and the result. Keys with no matching row keep
     * their current value.
     */
    public final void loadPublicProfiles(LongSparseArray<ProfileDbEntity> profiles) {
        if (profiles.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (profiles.size() > 999) {
            // Here values are replaced rather than mutated, so each loaded batch must be copied
            // back with putAll, or the caller's map would keep its nulls. 2000 keys run as batches
            // of 999, 999 and 2.
            LongSparseArray<ProfileDbEntity> batch = new LongSparseArray<>(999);
            int size = profiles.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(profiles.keyAt(index), null);
                index++;
                batchCount++;
                if (batchCount == 999) {
                    loadPublicProfiles(batch);
                    profiles.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadPublicProfiles(batch);
                profiles.putAll(batch);
            }
            return;
        }
        // Positions 0 to 14 in this select list are the indexes read below; remoteId is both
        // position 0 and the key column.
        StringBuilder builder = StringUtils.builder("SELECT `remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb` FROM `public_profiles` WHERE `remoteId` IN (");
        int keyCount = profiles.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        f1.y acquire = f1.y.a(keyCount + 0, builder.toString());
        int argIndex = 1;
        for (int index = 0; index < profiles.size(); index++) {
            acquire.bindLong(argIndex, profiles.keyAt(index));
            argIndex++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // If the remoteId column is missing, every value stays as it was.
            int keyIndex = CursorUtil.getColumnIndex(query, "remoteId");
            if (keyIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long key = query.getLong(keyIndex);
                // Rows whose key was not requested are ignored.
                if (profiles.containsKey(key)) {
                    long remoteId = query.getLong(0);
                    long deviceId = query.getLong(1);
                    String localId = query.isNull(2) ? null : query.getString(2);
                    String company = query.isNull(3) ? null : query.getString(3);
                    String email = query.isNull(4) ? null : query.getString(4);
                    String publicKey = query.isNull(5) ? null : query.getString(5);
                    String timezone = query.isNull(6) ? null : query.getString(6);
                    String title = query.isNull(7) ? null : query.getString(7);
                    this.converters.getClass();
                    // accountType is stored as an integer code and turned back into an AccountType
                    // here.
                    AccountType fromCode = AccountTypeConverter.fromCode(query.getInt(8));
                    boolean isVerified = query.getInt(9) != 0;
                    boolean deleted = query.getInt(10) != 0;
                    // A PersonName or Avatar is built when at least one of its two columns is
                    // non-null. For example, firstName set and lastName null gives a PersonName
                    // with a null last name.
                    PersonName personName = (query.isNull(11) && query.isNull(12)) ? null : new PersonName(query.isNull(11) ? null : query.getString(11), query.isNull(12) ? null : query.getString(12));
                    Avatar avatar = (query.isNull(13) && query.isNull(14)) ? null : new Avatar(query.isNull(13) ? null : query.getString(13), query.isNull(14) ? null : query.getString(14));
                    profiles.put(key, new ProfileDbEntity(remoteId, deviceId, localId, personName, avatar, company, email, publicKey, timezone, title, fromCode, isVerified, deleted));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Uses the same id query as getEvent, but returns the flow from f1.f_2.createFlow. It passes
     * the table names public_profiles, event_participant and events along with a
     * QueryEventDetailCallable.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeEvent(long id) {
        f1.y acquire = f1.y.a(1, "SELECT * FROM events WHERE id=?");
        acquire.bindLong(1, id);
        return f1.f_2.createFlow(this.database, true, new String[]{"public_profiles", "event_participant", "events"}, new QueryEventDetailCallable(this, acquire));
    }

    @Override
    public final Object upsertEvent(ParticipantDbEntity participantDbEntity, kotlin.coroutines.Continuation continuation) {
        return f1.f_2.c(this.database, new DeleteEntity(this, participantDbEntity), continuation);
    }

    /**
     * Runs on the calling thread and, per ParticipantDeleteQuery's SQL, deletes every
     * event_participant row whose profileId equals the argument. The transaction is marked
     * successful only after the delete returns, so an exception rolls it back. The shared
     * statement is released in finally so later calls can acquire it again.
     */
    @Override
    public final void deleteEvent(long profileId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteParticipantsQuery.acquire();
        acquire.bindLong(1, profileId);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteParticipantsQuery.release(acquire);
        }
    }

    @Override
    public final Object updateEvent(EventDbEntity eventDbEntity, kotlin.coroutines.Continuation continuation) {
        return f1.f_2.c(this.database, new DeleteRecordTask(this, eventDbEntity), continuation);
    }

    @Override
    public final Object updateEventStatus(long id, JoinEventStatus joinEventStatus, kotlin.coroutines.Continuation continuation) {
        return f1.f_2.c(this.database, new UpdateStatusByIdCallable(this, joinEventStatus, id), continuation);
    }

    /**
     * Every adapter and shared statement is created against the same database object that the read
     * queries use.
     */
    public EventDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.eventInsertAdapter = new EventInsertAdapter(roomDatabase);
        this.participantInsertAdapter = new ParticipantInsertAdapter(roomDatabase);
        this.eventUpdateAdapter = new EventUpdateAdapter(roomDatabase);
        this.updateJoinStatusQuery = new EventJoinStatusQuery(roomDatabase);
        this.deleteParticipantsQuery = new ParticipantDeleteQuery(roomDatabase);
    }

    /**
     * Binds an EventDbEntity to the 18 placeholders in createQuery's column order. Because the
     * statement is INSERT OR REPLACE, an existing row with the same id is replaced.
     */
    public final class EventInsertAdapter extends EntityInsertionAdapter {
        public EventInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            EventDbEntity event = (EventDbEntity) obj;
            statement.bindLong(1, event.id);
            statement.bindLong(2, event.creatorId);
            String title = event.title;
            if (title == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, title);
            }
            String url = event.url;
            if (url == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, url);
            }
            String urlTitle = event.urlTitle;
            if (urlTitle == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, urlTitle);
            }
            String streamingUrl = event.streamingUrl;
            if (streamingUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, streamingUrl);
            }
            String streamingUrlTitle = event.streamingUrlTitle;
            if (streamingUrlTitle == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, streamingUrlTitle);
            }
            String description = event.description;
            if (description == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, description);
            }
            statement.bindLong(9, event.startTime);
            statement.bindLong(10, event.endTime);
            int eventStatus = event.eventStatus;
            // An eventStatus of 0 is written as NULL without calling statusToString. Other values
            // go through it, which throws for anything but 1 or 2.
            if (eventStatus == 0) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, EventDao2.statusToString(EventDao2.this, eventStatus));
            }
            JoinEventStatus joinEventStatus = event.joinEventStatus;
            if (joinEventStatus == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, EventDao2.rsvpToString(EventDao2.this, joinEventStatus));
            }
            Avatar avatar = event.cover;
            // A null cover writes NULL to both original and thumb. A present cover binds each
            // field on its own, so either one may be NULL.
            if (avatar != null) {
                String original = avatar.original;
                if (original == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, original);
                }
                String thumb = avatar.thumb;
                if (thumb != null) {
                    statement.bindString(14, thumb);
                } else {
                    statement.bindNull(14);
                }
            } else {
                statement.bindNull(13);
                statement.bindNull(14);
            }
            Location2 location = event.location;
            // A null location writes NULL to all four columns; otherwise latitude and longitude
            // are always bound as doubles.
            if (location != null) {
                String address = location.address;
                if (address == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, address);
                }
                String name = location.name;
                if (name == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, name);
                }
                statement.bindDouble(17, location.latitude);
                statement.bindDouble(18, location.longitude);
            } else {
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
            }
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `events` (`id`,`creatorId`,`title`,`url`,`urlTitle`,`streamingUrl`,`streamingUrlTitle`,`description`,`startTime`,`endTime`,`eventStatus`,`joinEventStatus`,`original`,`thumb`,`address`,`name`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds the same 18 columns as EventInsertAdapter for an UPDATE, then the id again as the 19th
     * parameter for the WHERE clause. The row is matched and rewritten under its own id.
     */
    public final class EventUpdateAdapter extends EntityInsertionAdapter {
        /**
         * Room's EntityDeletionOrUpdateAdapter.handle(entity): binds the event, runs the UPDATE and
         * returns the number of rows changed.
         */
        public final int handle(Object entity) {
            // One statement is acquired, bound and executed, then released in finally even when
            // binding or executing throws. A result of 0 means no event had that id.
            SupportSQLiteStatement statement = acquire();
            try {
                bind(statement, entity);
                return statement.executeUpdateDelete();
            } finally {
                release(statement);
            }
        }

        public EventUpdateAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            EventDbEntity event = (EventDbEntity) obj;
            statement.bindLong(1, event.id);
            statement.bindLong(2, event.creatorId);
            String title = event.title;
            if (title == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, title);
            }
            String url = event.url;
            if (url == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, url);
            }
            String urlTitle = event.urlTitle;
            if (urlTitle == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, urlTitle);
            }
            String streamingUrl = event.streamingUrl;
            if (streamingUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, streamingUrl);
            }
            String streamingUrlTitle = event.streamingUrlTitle;
            if (streamingUrlTitle == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, streamingUrlTitle);
            }
            String description = event.description;
            if (description == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, description);
            }
            statement.bindLong(9, event.startTime);
            statement.bindLong(10, event.endTime);
            int eventStatus = event.eventStatus;
            if (eventStatus == 0) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, EventDao2.statusToString(EventDao2.this, eventStatus));
            }
            JoinEventStatus joinEventStatus = event.joinEventStatus;
            if (joinEventStatus == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, EventDao2.rsvpToString(EventDao2.this, joinEventStatus));
            }
            Avatar avatar = event.cover;
            if (avatar != null) {
                String original = avatar.original;
                if (original == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, original);
                }
                String thumb = avatar.thumb;
                if (thumb != null) {
                    statement.bindString(14, thumb);
                } else {
                    statement.bindNull(14);
                }
            } else {
                statement.bindNull(13);
                statement.bindNull(14);
            }
            Location2 location = event.location;
            if (location != null) {
                String address = location.address;
                if (address == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, address);
                }
                String name = location.name;
                if (name == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, name);
                }
                statement.bindDouble(17, location.latitude);
                statement.bindDouble(18, location.longitude);
            } else {
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
            }
            // Parameter 19 feeds WHERE `id` = ?. In SQLite an unbound parameter is NULL, so
            // without this no row would match.
            statement.bindLong(19, event.id);
        }

        @Override
        public final String createQuery() {
            // With OR ABORT, a constraint failure aborts this statement with an error rather than
            // replacing or ignoring the row.
            return "UPDATE OR ABORT `events` SET `id` = ?,`creatorId` = ?,`title` = ?,`url` = ?,`urlTitle` = ?,`streamingUrl` = ?,`streamingUrlTitle` = ?,`description` = ?,`startTime` = ?,`endTime` = ?,`eventStatus` = ?,`joinEventStatus` = ?,`original` = ?,`thumb` = ?,`address` = ?,`name` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
        }
    }
}
