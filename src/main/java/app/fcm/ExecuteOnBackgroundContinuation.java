package app.fcm;

import coroutines.context.d_2;

import of.c_2;
import of.e_2;

/**
 * Continuation of {@link CheckDeviceTokenUseCase#executeOnBackground}.
 */
@e_2(
    c = "o.chappme.chapp.android.domain.device_token.CheckDeviceTokenUseCase",
    f = "CheckDeviceTokenUseCase.kt",
    l = {
        13,
        16
    },
    m = "executeOnBackground"
)
public final class ExecuteOnBackgroundContinuation extends c_2 {
    // State kept across the suspension points of executeOnBackground. label selects the resume
    // point, result holds the value resumed with, and the cached fields survive between steps.
    public CheckDeviceTokenUseCase cachedUseCase;
    public int label;
    public Object result;
    public final CheckDeviceTokenUseCase useCase;
    public String cachedToken;

    public ExecuteOnBackgroundContinuation(CheckDeviceTokenUseCase useCase, d_2<? super ExecuteOnBackgroundContinuation> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters executeOnBackground with this same object, so it resumes from label instead of
        // starting over.
        Object next = this.useCase.executeOnBackground(this);
        return next;
    }
}
