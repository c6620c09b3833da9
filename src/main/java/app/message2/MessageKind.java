/*
 * A fixed set of three message kinds: text, emoji, or unknown.
 */
package app.message2;

public enum MessageKind {
    TEXT,
    EMOJI,
    UNKNOWN
}
