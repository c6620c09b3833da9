/*
 * Open-chat callback that ignores its chat id and returns Unit, used as the adapter's default.
 */
package app.contacts.list;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class OpenChatClickNoOp extends Lambda implements UnaryFunction {
    public static final OpenChatClickNoOp INSTANCE = new OpenChatClickNoOp();
    public OpenChatClickNoOp() {
        super(1);
    }
    /**
     * The argument must be a Number or the cast throws; a null argument throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
