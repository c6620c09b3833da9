/*
 * Holds only a static Companion instance of an empty nested class.
 */
package app.chat.di;

public abstract class ChatModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
