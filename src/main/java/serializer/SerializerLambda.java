/*
 * Declares a Kotlin lambda class typed as a function from a list of type-argument serializers to a
 * KSerializer.
 */
package serializer;

import java.util.List;

import kotlinx.serialization.KSerializer;

import function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class SerializerLambda extends Lambda<KSerializer<?>> implements UnaryFunction<List<? extends KSerializer<?>>, KSerializer<?>> {
    protected SerializerLambda() {
        super(0);
    }

}
