package aztec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Stands for com.google.zxing.aztec.encoder.HighLevelEncoder; text, CHAR_MAP, SHIFT_TABLE and
 * simplifyStates are the library's own, reached by reflection where ZXing keeps them private.
 */
public final class TextEncoder {
    public static final int[][] CHAR_MAP = (int[][]) EncodingState.staticField(HighLevelEncoder.class, "CHAR_MAP");
    public static final int[][] SHIFT_TABLE = (int[][]) EncodingState.staticField(HighLevelEncoder.class, "SHIFT_TABLE");
    private static final Method SIMPLIFY_STATES = EncodingState.method(HighLevelEncoder.class, "simplifyStates", Iterable.class);

    public final HighLevelEncoder encoder;
    public final byte[] text;

    public TextEncoder(byte[] text) {
        this.encoder = new HighLevelEncoder(text);
        this.text = text;
    }

    public static List<EncodingState> simplifyStates(Iterable<EncodingState> states) {
        Map<Object, EncodingState> wrappers = new IdentityHashMap<>();
        List<Object> real = new ArrayList<>();
        for (EncodingState state : states) {
            wrappers.put(state.state, state);
            real.add(state.state);
        }
        List<EncodingState> kept = new LinkedList<>();
        for (Object state : (Collection<?>) EncodingState.invoke(SIMPLIFY_STATES, null, real)) {
            kept.add(wrappers.get(state));
        }
        return kept;
    }
}
