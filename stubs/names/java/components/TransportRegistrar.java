package components;

import com.google.firebase.components.ComponentContainer;

import java.lang.reflect.Method;

import registry.DependencyContainer;

/**
 * Stand-in for com.google.firebase.datatransport.TransportRegistrar's component lambda (a is its
 * private lambda$getComponents$0, which builds the TransportFactory): reached by reflection.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return invoke("com.google.firebase.datatransport.TransportRegistrar", "lambda$getComponents$0", container);
    }

    static Object invoke(String owner, String name, ComponentContainer container) {
        try {
            Method method = Class.forName(owner).getDeclaredMethod(name, ComponentContainer.class);
            method.setAccessible(true);
            return method.invoke(null, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
