/*
 * Default callback for the pick-contacts list. One shared instance accepts a MemberGroupEntity,
 * runs the non-null check on it, and returns Unit without doing anything else.
 */
package app.contacts.select;

import app.chat.group.MemberGroupEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class NoOpContactClick extends Lambda<Unit> implements Function1<MemberGroupEntity, Unit> {
    public static final NoOpContactClick INSTANCE = new NoOpContactClick();

    public NoOpContactClick() {
        super(1);
    }

    @Override
    public final Unit invoke(MemberGroupEntity it) {
        j_2.f(it, "it");
        return Unit.INSTANCE;
    }
}
