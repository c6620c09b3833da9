package app.state;

public final class MessageGroupIndexMigration extends g1.b_2 {

    public MessageGroupIndexMigration() {
        super(11, 12);
    }

    @Override
    public void a(k1.a_2 database) {
        // Fails if two rows share both non-null values. NULLs never collide in SQLite.
        database.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_group_id_chat_id` ON `messages` (`message_group_id`, `chat_id`)");
    }
}
