package d1;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for a static holder R8 merged from two libraries: h is
 * kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass.
 */
public final class s_2 {
    public static KClass<?> h(SerialDescriptor descriptor) {
        return ContextAwareKt.getCapturedKClass(descriptor);
    }
}
