package aztec;

import bits.BitBuffer;
import com.google.zxing.common.BitArray;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

/**
 * Stands for com.google.zxing.aztec.encoder.Token, package-private in ZXing: wraps the library's
 * token; previous is its getPrevious(), and appendTo hands on to its appendTo(BitArray, byte[]).
 */
public final class Token {
    private static final Class<?> TOKEN = EncodingState.type("com.google.zxing.aztec.encoder.Token");
    private static final Method GET_PREVIOUS = EncodingState.method(TOKEN, "getPrevious");
    private static final Method APPEND_TO = EncodingState.method(TOKEN, "appendTo", BitArray.class, byte[].class);

    public final Object token;
    public final Token previous;

    private Token(Object token, Token previous) {
        this.token = token;
        this.previous = previous;
    }

    public void appendTo(BitBuffer bits, byte[] text) {
        EncodingState.invoke(APPEND_TO, token, bits.array, text);
        bits.size = bits.array.getSize();
    }

    // Wraps a token chain, reusing the wrappers of known once the chain reaches its token.
    static Token wrap(Object token, Token known) {
        ArrayDeque<Object> fresh = new ArrayDeque<>();
        Token result = null;
        for (Object t = token; t != null; t = EncodingState.invoke(GET_PREVIOUS, t)) {
            if (known != null && t == known.token) {
                result = known;
                break;
            }
            fresh.push(t);
        }
        while (!fresh.isEmpty()) {
            result = new Token(fresh.pop(), result);
        }
        return result;
    }
}
