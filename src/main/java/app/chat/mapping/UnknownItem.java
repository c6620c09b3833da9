/*
 * Fallback list row with fixed item id "1" and an identity-based content hash.
 */
package app.chat.mapping;

public final class UnknownItem implements ChatListItem {
    public UnknownItem() {
    }

    @Override
    public String getItemId() {
        return "1";
    }

    @Override
    public int contentHash() {
        return this.hashCode();
    }
}
