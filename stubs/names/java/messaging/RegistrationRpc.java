package messaging;

/** Stand-in for com.google.firebase.messaging.GmsRpc (package-private there): holds the real object; callers use no member. */
public final class RegistrationRpc {
    public final Object real;

    public RegistrationRpc(Object real) {
        this.real = real;
    }
}
