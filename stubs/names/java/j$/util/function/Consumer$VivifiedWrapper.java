package j$.util.function;

/**
 * Stand-in for the desugared-library class j$.util.function.Consumer$VivifiedWrapper: convert
 * wraps a java.util.function.Consumer as a j$ Consumer.
 */
public final class Consumer$VivifiedWrapper {
    public static <T> Consumer<T> convert(java.util.function.Consumer<T> consumer) {
        return consumer == null ? null : consumer::accept;
    }
}
