package j$.util.function;

/** Stand-in for the desugared-library interface j$.util.function.Predicate (java.util.function.Predicate). */
public interface Predicate<T> {
    boolean test(T value);
}
