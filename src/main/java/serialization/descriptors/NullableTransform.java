package serialization.descriptors;

import core.Unit;

import function.UnaryFunction;

import util.Intrinsics;
import util.Lambda;

/**
 * Builder lambda of arity 1 that takes a DescriptorBuilder and adds nothing to it.
 */
public final class NullableTransform extends Lambda implements UnaryFunction {
    public static final NullableTransform INSTANCE = new NullableTransform();

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws; any other type fails the cast.
        Intrinsics.checkNotNullParameter((DescriptorBuilder) obj, "$this$null");
        return Unit.INSTANCE;
    }

    public NullableTransform() {
        super(1);
    }
}
