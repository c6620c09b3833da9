package serializer;

import java.util.List;

import kotlinx.serialization.KSerializer;

import function.UnaryFunction;

import util.k_2;

/**
 * Typed as a function from a list of type-argument serializers to one serializer.
 */
public final class SerializerLambda extends k_2<KSerializer<?>> implements UnaryFunction<List<? extends KSerializer<?>>, KSerializer<?>> {
    protected SerializerLambda() {
        super(0);
    }

}
