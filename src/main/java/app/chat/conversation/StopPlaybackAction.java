/*
 * Data-free view action, used through its single shared INSTANCE.
 */
package app.chat.conversation;

import app.ui3.ViewAction;

public final class StopPlaybackAction implements ViewAction {
    public static final StopPlaybackAction INSTANCE = new StopPlaybackAction();
}
