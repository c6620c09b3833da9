package app.preferences;

/**
 * The label the injectors give the binding of the chats on screen (PendingIdQueues), which the
 * host hands to its view model as the active-chat observer.
 */
public interface AppPreferences {
}
