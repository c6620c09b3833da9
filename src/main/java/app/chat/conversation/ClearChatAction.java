/*
 * Stateless ViewAction exposed as a single shared INSTANCE with no fields, compared by identity.
 */
package app.chat.conversation;

import app.ui3.ViewAction;

public final class ClearChatAction implements ViewAction {
    public static final ClearChatAction INSTANCE = new ClearChatAction();
}
