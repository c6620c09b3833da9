/*
 * Stateless ViewAction with one shared INSTANCE, so it carries no data and is compared by
 * identity.
 */
package app.chat.conversation;

import app.ui3.ViewAction;

public final class CancelEditAction implements ViewAction {
    public static final CancelEditAction INSTANCE = new CancelEditAction();
}
