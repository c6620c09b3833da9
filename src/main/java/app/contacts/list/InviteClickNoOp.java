/*
 * Invite-click callback that ignores its string argument and returns Unit, used as the adapter's
 * default.
 */
package app.contacts.list;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteClickNoOp extends Lambda implements UnaryFunction {
    public static final InviteClickNoOp INSTANCE = new InviteClickNoOp();
    public InviteClickNoOp() {
        super(1);
    }
    @Override
    public final Object invoke(Object it) {
        // A null argument throws, and a non-string argument throws ClassCastException.
        Intrinsics.checkNotNullParameter((String) it, "it");
        return Unit.INSTANCE;
    }
}
