/*
 * Declares the app database as an abstract RoomDatabase whose abstract methods each hand out one
 * data-access object, repository or sync store, so callers get all of them from one database
 * object. Several types have two accessors, a get-prefixed one and a plain one, such as
 * getChatStorage and chatStorage. Nothing here ties such a pair together, so whether both return
 * the same object is up to the implementing class.
 */
package o.chappme.chapp.android.data.db;

import app.chat.dao.ChatDao;
import app.chat.dao.ChatRepository;
import app.chat.dao.ChatStorage;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.ContactDao;
import app.chat.dao.ContactRepository;
import app.chat.dao.EventDao;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.MuteSettingsDao;
import app.chat.dao.PublicProfileDao;

import app.db.RoomDatabase;

public abstract class ChappDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract ContactRepository getContactRepository();

    public abstract ChatStorage getChatStorage();

    public abstract MuteSettingsDao getMuteSettingsDao();

    public abstract ChatSyncStore getChatSyncStore();

    public abstract EventDao getEventDao();

    public abstract GroupSyncStore getGroupSyncStore();

    public static final class Companion {
    }

    public abstract PublicProfileDao getPublicProfileDao();

    public abstract ChatDao getChatDao();

    // The accessors below are the ones the generated subclass implements and the providers call.
    public abstract MuteSettingsDao muteSettingsDao();

    public abstract ChatRepository chatRepository();

    public abstract ContactRepository contactRepository();

    /**
     * Returns EventDao despite its name, the same type that eventDao returns.
     */
    public abstract EventDao componentHolder();

    public abstract EventDao eventDao();

    public abstract GroupSyncStore groupSyncStore();

    public abstract ChatSyncStore chatSyncStore();

    public abstract ChatStorage chatStorage();

    public abstract PublicProfileDao publicProfileDao();

    public abstract ContactDao contactDao();

    public abstract GroupSyncStore groupDao();
}
