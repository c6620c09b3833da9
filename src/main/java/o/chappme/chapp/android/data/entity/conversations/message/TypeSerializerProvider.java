/*
 * Supplies Type's generated serializer as a no-argument function, used as the lazy initializer
 * behind Type$delegate.
 */
package o.chappme.chapp.android.data.entity.conversations.message;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class TypeSerializerProvider extends Lambda implements NullaryFunction {
    public static final TypeSerializerProvider INSTANCE = new TypeSerializerProvider();

    public TypeSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call returns the same singleton.
        return MessageNetworkEntity.Type.$serializer.INSTANCE;
    }
}
