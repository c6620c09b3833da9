/*
 * Zero-argument action that does nothing and returns Unit; its shared INSTANCE is MembersAdapter's
 * default show-more handler.
 */
package ui.members;

import kotlin.Unit;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoOpShowMoreAction extends Lambda implements NullaryFunction {
    public static final NoOpShowMoreAction INSTANCE = new NoOpShowMoreAction();

    public NoOpShowMoreAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
