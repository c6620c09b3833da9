/*
 * Walks a fixed array from the first element to the last without allowing removal. Both
 * forEachRemaining overloads go through the library's default implementation, which repeatedly
 * calls hasNext and next on this iterator.
 */
package util;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker, j$.util.Iterator {

    public final T[] array;
    /**
     * Position of the next element to return; it starts at 0 and equals array.length once every
     * element has been returned.
     */
    public int index;

    public ArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }


    @Override
    public void forEachRemaining(Consumer action) {
        Iterator$_CC.$default$forEachRemaining(this, action);
    }

    @Override
    public void forEachRemaining(java.util.function.Consumer action) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(action));
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        // The post-increment takes effect before the bounds check throws, so the catch steps index
        // back to array.length. The failure is then reported as the NoSuchElementException that
        // Iterator requires.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        // Always throws, so the array is never changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
