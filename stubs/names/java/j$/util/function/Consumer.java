package j$.util.function;

/** Stand-in for the desugared-library interface j$.util.function.Consumer (java.util.function.Consumer). */
public interface Consumer<T> {
    void accept(T value);
}
