package o.chappme.chapp.android.data.entity.conversations.group;

import function.a_2;
import util.k_2;

/**
 * Supplies Status.serializerLazy; every call returns the same Status $serializer singleton.
 */
public final class StatusSerializerSupplier extends k_2 implements a_2 {

    public static final StatusSerializerSupplier INSTANCE = new StatusSerializerSupplier();

    public StatusSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object e() {
        return MemberGroupNetworkEntity.Status.$serializer.INSTANCE;
    }
}
