package symbol;

import bits.BitBuffer;
import bits.BitGrid;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for com.google.zxing.aztec.encoder.Encoder: WORD_SIZES, stuffBits, generateCheckWords and
 * drawBullsEye hand on to the library's WORD_SIZE and methods, which ZXing keeps private.
 */
public final class AztecLayout {
    public static final int[] WORD_SIZES;
    private static final Method STUFF_BITS;
    private static final Method GENERATE_CHECK_WORDS;
    private static final Method DRAW_BULLS_EYE;

    static {
        try {
            Field wordSize = Encoder.class.getDeclaredField("WORD_SIZE");
            wordSize.setAccessible(true);
            WORD_SIZES = (int[]) wordSize.get(null);
            STUFF_BITS = Encoder.class.getDeclaredMethod("stuffBits", BitArray.class, int.class);
            GENERATE_CHECK_WORDS = Encoder.class.getDeclaredMethod("generateCheckWords", BitArray.class, int.class, int.class);
            DRAW_BULLS_EYE = Encoder.class.getDeclaredMethod("drawBullsEye", BitMatrix.class, int.class, int.class);
            STUFF_BITS.setAccessible(true);
            GENERATE_CHECK_WORDS.setAccessible(true);
            DRAW_BULLS_EYE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private AztecLayout() {
    }

    public static BitBuffer stuffBits(int wordSize, BitBuffer bits) {
        return new BitBuffer((BitArray) invoke(STUFF_BITS, bits.array, wordSize));
    }

    public static BitBuffer generateCheckWords(BitBuffer bits, int totalBits, int wordSize) {
        return new BitBuffer((BitArray) invoke(GENERATE_CHECK_WORDS, bits.array, totalBits, wordSize));
    }

    public static void drawBullsEye(BitGrid grid, int center, int size) {
        invoke(DRAW_BULLS_EYE, grid.matrix, center, size);
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
