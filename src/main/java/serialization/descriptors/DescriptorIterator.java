/*
 * Walks a descriptor's element names in index order as a read-only iterator; index counts the
 * elements still to return.
 */
package serialization.descriptors;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterator implements Iterator, KMappedMarker, j$.util.Iterator {
    public final SerialDescriptor descriptor;
    public int index;

    public DescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.index = descriptor.getElementsCount();
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        // Both overloads defer to the j$ default loop, and the java.util.function version wraps
        // its consumer first.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final boolean hasNext() {
        return index > 0;
    }

    @Override
    public final Object next() {
        // Turns the remaining count into a position: with 3 elements, index 3, 2, 1 yields
        // positions 0, 1, 2, after which hasNext is false. next does not call hasNext itself.
        int index = descriptor.getElementsCount() - this.index;
        this.index--;
        return descriptor.getElementName(index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
