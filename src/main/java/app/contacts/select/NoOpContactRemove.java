/*
 * Default callback for the removable-contacts list. One shared instance accepts a
 * MemberGroupEntity, runs the non-null check on it, and returns Unit with no other effect.
 */
package app.contacts.select;

import app.chat.group.MemberGroupEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class NoOpContactRemove extends Lambda<Unit> implements Function1<MemberGroupEntity, Unit> {
    public static final NoOpContactRemove INSTANCE = new NoOpContactRemove();

    public NoOpContactRemove() {
        super(1);
    }

    @Override
    public final Unit invoke(MemberGroupEntity it) {
        j_2.f(it, "it");
        return Unit.INSTANCE;
    }
}
