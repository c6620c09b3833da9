/*
 * A shared one-argument function that takes a DescriptorBuilder and returns Unit without changing
 * it; an argument of another type fails the cast.
 */
package serialization.descriptors;

import kotlin.Unit;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableTransform extends Lambda implements UnaryFunction {
    public static final NullableTransform INSTANCE = new NullableTransform();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DescriptorBuilder) obj, "$this$null");
        return Unit.INSTANCE;
    }

    public NullableTransform() {
        super(1);
    }
}
