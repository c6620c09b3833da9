/*
 * Contract for participant list rows: a row id plus a content hash.
 */
package ui.participants;

public interface ListItem {
    int contentHash();

    long getItemId();
}
