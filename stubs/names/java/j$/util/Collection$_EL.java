package j$.util;

import j$.util.function.Predicate;
import java.util.Collection;

/** Stand-in for the desugared-library class j$.util.Collection$-EL: removeIf is Collection.removeIf. */
public final class Collection$_EL {
    public static <E> boolean removeIf(Collection<E> collection, Predicate<? super E> filter) {
        return collection.removeIf(filter::test);
    }
}
