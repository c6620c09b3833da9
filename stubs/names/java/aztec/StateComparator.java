package aztec;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Stands for the Comparator of com.google.zxing.aztec.encoder.HighLevelEncoder.encode(): orders
 * states by the library's State.getBitCount().
 */
public final class StateComparator implements Comparator<EncodingState> {
    private static final Method GET_BIT_COUNT = EncodingState.method(EncodingState.STATE, "getBitCount");

    @Override
    public int compare(EncodingState a, EncodingState b) {
        return (Integer) EncodingState.invoke(GET_BIT_COUNT, a.state) - (Integer) EncodingState.invoke(GET_BIT_COUNT, b.state);
    }
}
