package app.db;

/**
 * Stands for androidx.room.RoomDatabase under the name the app's database class extends. It
 * extends f1.t (and so app.db.t and the real RoomDatabase), so the database can be handed to every
 * DAO whichever of the three names its constructor takes.
 */
public abstract class RoomDatabase extends f1.t {
}
