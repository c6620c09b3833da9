package inject;

import com.google.firebase.inject.Provider;

import java.util.function.Function;

/** Stand-in for com.google.firebase.inject.Provider: wraps the real provider; each value goes through map (a real value as its stand-in). */
public final class InstanceProvider<T> implements Provider<T> {
    public final Provider<?> real;
    private final Function<Object, T> map;

    @SuppressWarnings("unchecked")
    public InstanceProvider(Provider<?> real) {
        this(real, value -> (T) value);
    }

    public InstanceProvider(Provider<?> real, Function<Object, T> map) {
        this.real = real;
        this.map = map;
    }

    @Override
    public T get() {
        Object value = real.get();
        return value == null ? null : map.apply(value);
    }
}
