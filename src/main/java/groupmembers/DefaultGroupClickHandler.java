/*
 * A shared no-op click handler for group members, used by the adapter when no handler is given; it
 * accepts the member and returns Unit.
 */
package groupmembers;

import app.chat.group.MemberGroupEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class DefaultGroupClickHandler extends Lambda implements Function1 {

    public static final DefaultGroupClickHandler instance = new DefaultGroupClickHandler();

    @Override
    public final Object invoke(final Object obj) {
        final MemberGroupEntity it = (MemberGroupEntity)obj;
        j_2.f(it, "it");
        return Unit.INSTANCE;
    }

    public DefaultGroupClickHandler() {
        super(1);
    }
}
