/*
 * Empty view action with a shared INSTANCE; it carries no data.
 */
package app.conversation.group;

import app.ui3.ViewAction;

public final class NoOpUiEvent implements ViewAction {
    public static final NoOpUiEvent INSTANCE = new NoOpUiEvent();

    public NoOpUiEvent() {
    }
}
