package o.chappme.chapp.android.data.entity.conversations.group;

import function.a_2;
import util.k_2;

/**
 * Supplies Role.serializerLazy; every call returns the same Role $serializer singleton.
 */
public final class RoleSerializerSupplier extends k_2 implements a_2 {

    public static final RoleSerializerSupplier INSTANCE = new RoleSerializerSupplier();

    public RoleSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object e() {
        return MemberGroupNetworkEntity.Role.$serializer.INSTANCE;
    }
}
