/*
 * Room-backed MuteSettingsDao. findByAccountType binds the account type into a pooled SELECT and
 * runs MuteSettingsQuery through CoroutinesRoom with a cancellation signal. upsert hands the
 * entity to SaveMuteSettingsTask and runs it through CoroutinesRoom in a transaction. The
 * insertion adapter built in the constructor flattens a MuteSettingsDbEntity into six columns,
 * writing NULL for every part that is missing.
 */
package app.chat.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import app.db.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutines.AccountTypeConverter;
import app.data.entity.MuteSettingsDbEntity;
import app.parse.IntListParser;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;

public final class MuteSettingsDaoImpl implements MuteSettingsDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MuteSettingsDbEntity> insertAdapter;
    public final AccountTypeConverter typeConverter = new AccountTypeConverter(20);
    public final IntListParser listConverter = new IntListParser();

    @Override
    public final Object findByAccountType(int accountType, kotlin.coroutines.Continuation continuation)
    {
        // The query is acquired from Room's pool with one argument slot, then handed to
        // MuteSettingsQuery together with this DAO.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mute_settings WHERE account_type==?", 1);
        query.bindLong(1, (long) accountType);

        // The signal lets CoroutinesRoom cancel the running read when the calling coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();

        // false means execute does not wrap this read in a transaction.
        return CoroutinesRoom.execute(database, false, signal, new MuteSettingsQuery(this, query), continuation);
    }

    @Override
    public final Object upsert(MuteSettingsDbEntity entity, ContinuationImpl continuation)
    {
        // true asks CoroutinesRoom to run the task inside a transaction.
        return CoroutinesRoom.execute(database, true, new SaveMuteSettingsTask(this, entity), continuation);
    }

    public MuteSettingsDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MuteSettingsDbEntity>(database)
        {
            @Override
            public final String createQuery()
            {
                // With INSERT OR REPLACE, a row that conflicts on a unique key is deleted and the
                // new row inserted, so the call acts as an upsert.
                return "INSERT OR REPLACE INTO `mute_settings` (`account_type`,`muted`,`enabled`,`startTime`,`endTime`,`repeat`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, MuteSettingsDbEntity entity)
            {
                // The account type is converted to its stored integer code before binding.
                int accountTypeCode = AccountTypeConverter.fromAccountType(entity.accountType);
                statement.bindLong(1, (long) accountTypeCode);

                MuteSettingsResponse responseObj = entity.muteSettingsResponse;
                if (responseObj != null) {
                    boolean isMuted = responseObj.muted;
                    // Booleans are stored as 1 or 0.
                    statement.bindLong(2, (long) (isMuted ? 1 : 0));

                    MuteSettingsResponse.Schedule schedule = responseObj.schedule;
                    if (schedule != null) {
                        int enabled = (schedule.enabled) ? 1 : 0;
                        statement.bindLong(3, (long) (enabled));
                        // startTime and endTime are widened to long and stored as given, with no
                        // unit conversion.
                        statement.bindLong(4, (long) schedule.startTime);
                        statement.bindLong(5, (long) schedule.endTime);

                        Iterable repeat = schedule.repeat;

                        String repeatText = null;

                        // Stored as the day numbers, each followed by ";".
                        if (repeat != null) {

                            StringBuilder builder = new StringBuilder();
                            Iterator iterator = repeat.iterator();

                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                // Each element is cast to Number, so a non-numeric element throws
                                // ClassCastException. For example, repeat [1, 3, 5] becomes
                                // "1;3;5;", and an empty list becomes an empty string rather than
                                // NULL.
                                builder.append(((Number) element).intValue()).append(";");
                            }

                            repeatText = builder.toString();
                        }

                        // Only a null repeat collection is stored as NULL.
                        if (repeatText == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, repeatText);
                        }

                    } else {
                        // With no schedule, columns 3 to 6 are NULL but muted is still written.
                        statement.bindNull(3);
                        statement.bindNull(4);
                        statement.bindNull(5);
                        statement.bindNull(6);
                    }
                } else {
                    // Without a response, account_type is the only non-null column.
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                }
            }
        };
    }
}
