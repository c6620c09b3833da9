package o;

/**
 * Stand-in for androidx.arch.core.util.Function, the mapping function Transformations.map takes.
 */
public interface MapFunction<I, O> extends androidx.arch.core.util.Function<I, O> {
}
