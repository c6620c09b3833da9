package aztec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for com.google.zxing.aztec.encoder.State. ZXing keeps the class and its members
 * package-private, so this wraps the library's state and reaches its members by reflection;
 * mode, binaryShiftByteCount and token are its getMode(), getBinaryShiftByteCount() and getToken().
 */
public final class EncodingState {
    static final Class<?> STATE = type("com.google.zxing.aztec.encoder.State");
    private static final Method GET_MODE = method(STATE, "getMode");
    private static final Method GET_TOKEN = method(STATE, "getToken");
    private static final Method GET_BINARY_SHIFT_BYTE_COUNT = method(STATE, "getBinaryShiftByteCount");
    private static final Method END_BINARY_SHIFT = method(STATE, "endBinaryShift", int.class);
    private static final Method LATCH_AND_APPEND = method(STATE, "latchAndAppend", int.class, int.class);
    private static final Method SHIFT_AND_APPEND = method(STATE, "shiftAndAppend", int.class, int.class);
    private static final Method ADD_BINARY_SHIFT_CHAR = method(STATE, "addBinaryShiftChar", int.class);

    public static final EncodingState INITIAL = new EncodingState(staticField(STATE, "INITIAL_STATE"), null);

    public final Object state;
    public final int mode;
    public final int binaryShiftByteCount;
    public final Token token;

    EncodingState(Object state, Token known) {
        this.state = state;
        this.mode = (Integer) invoke(GET_MODE, state);
        this.binaryShiftByteCount = (Integer) invoke(GET_BINARY_SHIFT_BYTE_COUNT, state);
        this.token = Token.wrap(invoke(GET_TOKEN, state), known);
    }

    public EncodingState endBinaryShift(int index) {
        return derive(invoke(END_BINARY_SHIFT, state, index));
    }

    public EncodingState latchAndAppend(int mode, int value) {
        return derive(invoke(LATCH_AND_APPEND, state, mode, value));
    }

    public EncodingState shiftAndAppend(int mode, int value) {
        return derive(invoke(SHIFT_AND_APPEND, state, mode, value));
    }

    public EncodingState addBinaryShiftChar(int index) {
        return derive(invoke(ADD_BINARY_SHIFT_CHAR, state, index));
    }

    // A derived state's tokens extend this one's, so only the new tokens get wrapped.
    private EncodingState derive(Object next) {
        return next == state ? this : new EncodingState(next, token);
    }

    static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object staticField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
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
