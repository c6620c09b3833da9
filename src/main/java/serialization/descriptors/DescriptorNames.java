/*
 * Exposes a descriptor's element names as an Iterable; each iterator() call starts a fresh
 * DescriptorIterator, so the names can be walked more than once.
 */
package serialization.descriptors;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorNames implements Iterable<String>, KMappedMarker {
    public final SerialDescriptor descriptor;

    public DescriptorNames(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator<String> iterator() {
        return new DescriptorIterator(descriptor);
    }
}
