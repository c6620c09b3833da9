package app.screen;

/**
 * A screen that handles the system back itself (the chat search, the sharing search, the info
 * popup): the host's navigator hands the back press to it.
 */
public interface ScreenCallbacks {
    void onBackPressed();
}
