package component;

/** Stand-in for com.google.android.datatransport.runtime.retries.Function; Listener is the function itself. */
public final class AppComponent {
    private AppComponent() {
    }

    /** Stand-in for Function: apply(Object) is the real member's own name. */
    public interface Listener extends com.google.android.datatransport.runtime.retries.Function<Object, Object, RuntimeException> {
        @Override
        Object apply(Object input);
    }
}
