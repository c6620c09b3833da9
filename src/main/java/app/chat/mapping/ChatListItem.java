/*
 * Contract for chat list rows: a string item id and an int content hash.
 */
package app.chat.mapping;

public interface ChatListItem {
    String getItemId();

    int contentHash();
}
