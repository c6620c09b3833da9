/*
 * One-argument click handler that ignores its argument and returns Unit; MembersAdapter uses
 * INSTANCE as its default member click handler.
 */
package ui.members;

import kotlin.Unit;

import function.UnaryFunction;

import app.chat.group.MemberGroupEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemClickListener extends Lambda implements UnaryFunction {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a non-null MemberGroupEntity throws.
        Intrinsics.checkNotNullParameter((MemberGroupEntity) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpItemClickListener() {
        super(1);
    }
}
