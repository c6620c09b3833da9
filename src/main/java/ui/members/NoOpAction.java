package ui.members;

import core.Unit;

import function.NullaryFunction;

import util.Lambda;

/**
 * Shared stateless handler taking no arguments and returning Unit.
 */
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
