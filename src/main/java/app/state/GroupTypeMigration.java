package app.state;

public final class GroupTypeMigration extends g1.b_2 {

    public GroupTypeMigration() {
        super(9, 10);
    }

    @Override
    public void a(k1.a_2 database) {
        // Existing groups receive 0, the default that NOT NULL requires.
        database.r("ALTER TABLE groups ADD COLUMN groupType INTEGER NOT NULL DEFAULT 0");
    }
}
