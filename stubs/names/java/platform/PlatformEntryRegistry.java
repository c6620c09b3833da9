package platform;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

/**
 * Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar: wraps the real
 * registrar, the library's one shared instance; instance is the callers' lazily set copy.
 */
public final class PlatformEntryRegistry {
    public static volatile PlatformEntryRegistry instance;

    public final GlobalLibraryVersionRegistrar real;

    public PlatformEntryRegistry() {
        this.real = GlobalLibraryVersionRegistrar.getInstance();
    }
}
