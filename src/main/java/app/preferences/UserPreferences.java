package app.preferences;

/** The label HostActivityComponent gives the message-preview binding (NotificationTextFormatter). */
public interface UserPreferences {
}
