/*
 * Contract for list rows: a stable item id and a hash of the row's content.
 */
package app.chat.preview;

public interface PreviewEntity {
    long getItemId();
    int getContentHash();
}
