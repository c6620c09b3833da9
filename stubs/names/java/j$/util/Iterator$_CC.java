package j$.util;

import j$.util.function.Consumer;
import java.util.Objects;

/**
 * Stand-in for the desugared-library class j$.util.Iterator$-CC, which holds the default methods
 * of java.util.Iterator: $default$forEachRemaining is Iterator.forEachRemaining's default body.
 */
public final class Iterator$_CC {
    public static <E> void $default$forEachRemaining(java.util.Iterator<E> iterator, Consumer<? super E> action) {
        Objects.requireNonNull(action);
        while (iterator.hasNext()) {
            action.accept(iterator.next());
        }
    }
}
