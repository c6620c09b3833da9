/*
 * Singleton placeholder list row with fixed item id "1" and constant content hash 1.
 */
package app.chat.mapping;

public final class PlaceholderItem implements ChatListItem {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    @Override
    public String getItemId() {
        return "1";
    }

    @Override
    public int contentHash() {
        return 1;
    }
}
