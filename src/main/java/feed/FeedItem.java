/*
 * Each feed row exposes a row id and a hash of its content.
 */
package feed;

public interface FeedItem {

    int contentHash();

    long getItemId();
}
