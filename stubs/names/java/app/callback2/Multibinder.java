package app.callback2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

/**
 * Stand-in for dagger.android.DispatchingAndroidInjector: new Multibinder(classKeyed, stringKeyed)
 * is DispatchingAndroidInjector_Factory.newInstance(classKeyed, stringKeyed), and inject hands on
 * to it.
 */
public final class Multibinder<T> implements AndroidInjector<T> {
    private final DispatchingAndroidInjector<T> injector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Multibinder(Map classKeyed, Map stringKeyed) {
        this.injector = DispatchingAndroidInjector_Factory.newInstance(classKeyed, stringKeyed);
    }

    @Override
    public void inject(T instance) {
        injector.inject(instance);
    }
}
