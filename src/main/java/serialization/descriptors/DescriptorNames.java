package serialization.descriptors;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import markers.MappedMarker;

public final class DescriptorNames implements Iterable<String>, MappedMarker {
    public final SerialDescriptor descriptor;

    public DescriptorNames(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator<String> iterator() {
        return new DescriptorIterator(descriptor);
    }
}
