package app.state;

public final class PinnedChatsMigration extends g1.b_2 {

    public PinnedChatsMigration() {
        super(8, 9);
    }

    @Override
    public void a(k1.a_2 database) {
        // NOT NULL additions need a default in SQLite. Existing chats, groups and profiles all get
        // 0.
        database.r("ALTER TABLE chats ADD COLUMN pin INTEGER NOT NULL DEFAULT 0");
        database.r("ALTER TABLE groups ADD COLUMN pinned INTEGER NOT NULL DEFAULT 0");
        database.r("ALTER TABLE public_profiles ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
    }
}
