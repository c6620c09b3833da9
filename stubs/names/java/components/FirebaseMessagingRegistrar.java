package components;

import registry.DependencyContainer;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar's component lambda (a is its
 * package-private lambda$getComponents$0$FirebaseMessagingRegistrar, which builds FirebaseMessaging):
 * reached by reflection.
 */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return TransportRegistrar.invoke("com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "lambda$getComponents$0$FirebaseMessagingRegistrar", container);
    }
}
