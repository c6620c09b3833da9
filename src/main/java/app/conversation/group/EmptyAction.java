package app.conversation.group;

import app.ui3.ViewAction;

/**
 * Has no fields and no equals, so instances compare by identity; use INSTANCE.
 */
public final class EmptyAction implements ViewAction {
    public static final EmptyAction INSTANCE = new EmptyAction();
    /** INSTANCE under the name the recording timer reads it by. */
    public static final EmptyAction instance = INSTANCE;
}
