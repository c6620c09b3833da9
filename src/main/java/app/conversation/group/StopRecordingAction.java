/*
 * Stateless action marker for stopping a recording; a single instance is created when the class
 * loads and is shared.
 */
package app.conversation.group;

import app.ui3.ViewAction;

public final class StopRecordingAction implements ViewAction
{
    public static final StopRecordingAction instance;

    static {
        instance = new StopRecordingAction();
    }
}
