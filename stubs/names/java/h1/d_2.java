package h1;

import androidx.room.util.StringUtil;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Stands for a static holder that the shrinker merged from two libraries: Room's StringUtil and
 * kotlinx-serialization's descriptor factory. Each member hands on to its own library member.
 */
public final class d_2 {
    private d_2() {
    }

    /** androidx.room.util.StringUtil.appendPlaceholders(builder, count) */
    public static void g(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(serialName, kind) */
    public static SerialDescriptor e(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }
}
