/*
 * Dagger factory whose get() reads the static EventLiveData.applicationName at each call;
 * SingletonHolder keeps one shared factory instance.
 */
package app.eventstore;

import dagger.internal.Factory;

public final class ApplicationNameProvider implements Factory {

    public static final class SingletonHolder {
        public static final ApplicationNameProvider INSTANCE = new ApplicationNameProvider();
    }

    @Override
    public Object get() {
        return EventLiveData.applicationName;
    }
}
