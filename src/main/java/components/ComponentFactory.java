/*
 * Builds one of four kinds of object from a dependency container, chosen by the integer kind fixed
 * at construction. Kinds 0 and 2 hand the container to static registrar helpers. Kind 1 gathers a
 * context, the app instance key, every registered usage consumer and a provider for the platform
 * info source into a UsageController. Every other value builds a PlatformInfoBuilder over all
 * platform entries and one registry shared by the whole process.
 */
package components;

import android.content.Context;

import appcore.AppInstance;

import usage.UsageConsumer;
import usage.UsageController;


import inject.InstanceProvider;

import registry.DependencyContainer;
import registry.InstanceFactory;

import java.util.Set;

import platform.PlatformEntry;
import platform.PlatformEntryRegistry;
import platform.PlatformInfoBuilder;
import platform.PlatformInfoSource;

public final class ComponentFactory implements InstanceFactory {
    /**
     * Chooses the branch taken by create; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                Context context = (Context) container.get(Context.class);
                String key = ((AppInstance) container.get(AppInstance.class)).getKey();
                Set consumers = container.getAll(UsageConsumer.class);
                // Passed on as a provider rather than an instance, so nothing is resolved from the
                // container for it here.
                InstanceProvider publisherProvider = container.getProvider(PlatformInfoSource.class);
                return new UsageController(context, key, consumers, publisherProvider);

            case 2:
                return FirebaseMessagingRegistrar.a(container);
         default:
                Set entries = container.getAll(PlatformEntry.class);
                // Lazily creates the shared registry, locking only on first use.
                PlatformEntryRegistry registry = PlatformEntryRegistry.instance;
                if (registry == null) {
                    synchronized (PlatformEntryRegistry.class) {
                        // Read again under the lock because another thread may have set the
                        // registry between the first check and taking the lock; without this, two
                        // registries could be created.
                        registry = PlatformEntryRegistry.instance;
                        if (registry == null) {
                            registry = new PlatformEntryRegistry();
                            PlatformEntryRegistry.instance = registry;
                        }
                    }
                }
                return new PlatformInfoBuilder(entries, registry);

        }
    }
}
