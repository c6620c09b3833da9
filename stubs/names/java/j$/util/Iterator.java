package j$.util;

import j$.util.function.Consumer;

/** Stand-in for the desugared-library interface j$.util.Iterator (java.util.Iterator). */
public interface Iterator<E> {
    void forEachRemaining(Consumer<? super E> action);
}
