package be;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stands for com.google.protobuf.GeneratedMessageLite: o is parseFrom(defaultInstance, bytes),
 * whose InvalidProtocolBufferException reaches callers that declare none, as from Kotlin.
 */
public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<T, ?>> T o(T defaultInstance, byte[] data) {
        try {
            return (T) defaultInstance.getParserForType().parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            throw k_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
