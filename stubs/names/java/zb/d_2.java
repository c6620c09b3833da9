package zb;

/** Stand-in for com.google.common.base.Function: the app's implementors define apply. */
public interface d_2<F, T> extends com.google.common.base.Function<F, T> {
}
