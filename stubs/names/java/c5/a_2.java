package c5;

import com.facebook.drawee.components.DeferredReleaser;

/** Stand-in for com.facebook.drawee.components.DeferredReleaser: wraps the real releaser. */
public final class a_2 {
    public final DeferredReleaser real;

    public a_2(DeferredReleaser real) {
        this.real = real;
    }
}
