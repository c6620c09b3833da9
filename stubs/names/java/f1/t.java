package f1;

/**
 * Stands for androidx.room.RoomDatabase under its second shrunken name; all members are those of
 * app.db.t (the same library class), which it extends.
 */
public abstract class t extends app.db.t {
}
