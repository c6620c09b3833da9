package ui.participants;

/**
 * Singleton item with a fixed id of 1; its content hash is the identity hash.
 */
public final class HeaderItem implements ListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();
    /** INSTANCE under the name ParticipantSummaryBinder reads it by. */
    public static final HeaderItem instance = INSTANCE;

    @Override
    public int contentHash() {
        return hashCode();
    }

    @Override
    public long getItemId() {
        return 1;
    }
}
