package platform;

import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.lang.reflect.Constructor;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for com.google.firebase.platforminfo.DefaultUserAgentPublisher: wraps a real publisher,
 * made by reflection through its package-private (Set of LibraryVersion, GlobalLibraryVersionRegistrar)
 * constructor from the entries' and the registry's real values.
 */
public final class PlatformInfoBuilder implements PlatformInfoSource {
    public final DefaultUserAgentPublisher real;

    public PlatformInfoBuilder(Set<?> entries, PlatformEntryRegistry registry) {
        Set<Object> versions = new LinkedHashSet<>();
        for (Object entry : entries) {
            versions.add(entry instanceof PlatformEntry ? ((PlatformEntry) entry).real : entry);
        }
        try {
            Constructor<DefaultUserAgentPublisher> constructor = DefaultUserAgentPublisher.class
                    .getDeclaredConstructor(Set.class, GlobalLibraryVersionRegistrar.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(versions, registry.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getUserAgent() {
        return real.getUserAgent();
    }
}
