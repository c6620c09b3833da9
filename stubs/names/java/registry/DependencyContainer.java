package registry;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.LinkedHashSet;
import java.util.Set;

import inject.InstanceProvider;
import platform.PlatformEntry;
import platform.PlatformInfoSource;
import usage.UsageConsumer;

/**
 * Stand-in for com.google.firebase.components.ComponentContainer: wraps the real container and is
 * one itself. get, getAll (setOf) and getProvider map a stand-in class to its library class
 * (AppInstance to FirebaseApp, UsageConsumer to HeartBeatConsumer, PlatformEntry to LibraryVersion,
 * PlatformInfoSource to UserAgentPublisher) and hand the values back as stand-ins.
 */
public final class DependencyContainer implements ComponentContainer {
    public final ComponentContainer real;

    public DependencyContainer(ComponentContainer real) {
        this.real = real;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == appcore.AppInstance.class) {
            return (T) new appcore.AppInstance(real.get(FirebaseApp.class));
        }
        if (type == platform.AppInstance.class) {
            return (T) new platform.AppInstance(real.get(FirebaseApp.class));
        }
        return real.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> getAll(Class<T> type) {
        Set<Object> values = new LinkedHashSet<>();
        if (type == UsageConsumer.class) {
            for (HeartBeatConsumer consumer : real.setOf(HeartBeatConsumer.class)) {
                values.add(new UsageConsumer(consumer));
            }
            return (Set<T>) values;
        }
        if (type == PlatformEntry.class) {
            for (Object version : real.setOf(realClass(PlatformEntry.REAL))) {
                values.add(new PlatformEntry(version));
            }
            return (Set<T>) values;
        }
        return real.setOf(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> InstanceProvider<T> getProvider(Class<T> type) {
        if (type == PlatformInfoSource.class) {
            return new InstanceProvider<>(real.getProvider(UserAgentPublisher.class),
                    value -> (T) PlatformInfoSource.of((UserAgentPublisher) value));
        }
        return new InstanceProvider<>(real.getProvider(type));
    }

    @Override
    public <T> Provider<T> getProvider(Qualified<T> type) {
        return real.getProvider(type);
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> type) {
        return real.getDeferred(type);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
        return real.setOfProvider(type);
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> realClass(String name) {
        try {
            return (Class<Object>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
