/*
 * Zero-argument action that does nothing and returns Unit; MembersAdapter uses the shared INSTANCE
 * as its default add-members handler.
 */
package ui.members;

import kotlin.Unit;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements NullaryFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
