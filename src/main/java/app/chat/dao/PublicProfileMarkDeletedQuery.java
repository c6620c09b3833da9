/*
 * Supplies the SQL of a shared statement that flags one public_profiles row as deleted by remoteId
 * without removing it. Its one parameter is the remote id.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PublicProfileMarkDeletedQuery extends SharedSQLiteStatement {
    public PublicProfileMarkDeletedQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE public_profiles SET deleted=1 WHERE remoteId=?";
    }
}
