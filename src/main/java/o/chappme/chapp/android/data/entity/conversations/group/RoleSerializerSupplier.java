/*
 * Supplies the Role serializer the first time MemberGroupNetworkEntity.Role.serializerLazy is
 * read; invoke takes no arguments and returns the shared $serializer instance.
 */
package o.chappme.chapp.android.data.entity.conversations.group;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoleSerializerSupplier extends Lambda implements Function0 {

    public static final RoleSerializerSupplier INSTANCE = new RoleSerializerSupplier();

    public RoleSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MemberGroupNetworkEntity.Role.$serializer.INSTANCE;
    }
}
