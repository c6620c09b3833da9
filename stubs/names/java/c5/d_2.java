package c5;

/**
 * Stand-in for com.facebook.drawee.components.RetryManager: the tap-to-retry flag the app sets,
 * which y4.c_2 hands on to its real RetryManager.
 */
public final class d_2 {
    /** setTapToRetryEnabled(boolean) */
    public boolean a;
}
