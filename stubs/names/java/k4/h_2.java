package k4;

import com.facebook.common.internal.Supplier;

/** Stand-in for com.facebook.common.internal.Supplier: the real interface, get(). */
public interface h_2<T> extends Supplier<T> {
}
