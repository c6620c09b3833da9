package serializers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for kotlinx.serialization.internal.ArrayListSerializer: the list serializer that the
 * generated $serializer classes build, typed as a serializer of List&lt;E&gt; (the real one is of
 * List&lt;? extends E&gt;), so that a List&lt;E&gt; field takes what it decodes. Hands each call on to the real one.
 */
public final class ArrayListSerializer<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ArrayListSerializer(KSerializer<E> element) {
        this.real = (KSerializer) new kotlinx.serialization.internal.ArrayListSerializer<>(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        real.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
