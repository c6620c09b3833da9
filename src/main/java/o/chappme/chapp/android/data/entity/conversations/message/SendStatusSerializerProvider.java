/*
 * Supplies SendStatus's generated serializer as a no-argument function, used as the lazy
 * initializer behind SendStatus$delegate.
 */
package o.chappme.chapp.android.data.entity.conversations.message;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class SendStatusSerializerProvider extends Lambda implements NullaryFunction {
    public static final SendStatusSerializerProvider INSTANCE = new SendStatusSerializerProvider();

    public SendStatusSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call returns the same singleton.
        return MessageNetworkEntity.SendStatus.$serializer.INSTANCE;
    }
}
