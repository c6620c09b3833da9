/*
 * Stateless action marker sent to a view model; one shared instance is created when the class
 * loads and is reused.
 */
package app.conversation.group;

import app.ui3.ViewAction;

public final class ClearReplyAction implements ViewAction
{
    public static final ClearReplyAction instance;

    static {
        instance = new ClearReplyAction();
    }
}
