/*
 * Supplies the Status serializer the first time MemberGroupNetworkEntity.Status.serializerLazy is
 * read; invoke takes no arguments and returns the shared $serializer instance each time.
 */
package o.chappme.chapp.android.data.entity.conversations.group;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusSerializerSupplier extends Lambda implements Function0 {

    public static final StatusSerializerSupplier INSTANCE = new StatusSerializerSupplier();

    public StatusSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MemberGroupNetworkEntity.Status.$serializer.INSTANCE;
    }
}
