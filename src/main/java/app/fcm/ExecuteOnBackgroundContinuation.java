/*
 * Holds the suspended state of CheckDeviceTokenUseCase.executeOnBackground: the step label, the
 * last result and values kept across suspension. On resume it passes itself back into that method
 * to continue.
 */
package app.fcm;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of {@link CheckDeviceTokenUseCase#executeOnBackground}.
 */
@DebugMetadata(
    c = "o.chappme.chapp.android.domain.device_token.CheckDeviceTokenUseCase",
    f = "CheckDeviceTokenUseCase.kt",
    l = {
        13,
        16
    },
    m = "executeOnBackground"
)
public final class ExecuteOnBackgroundContinuation extends ContinuationImpl {
    // Saved across a suspension point so the resumed call can reuse the use case.
    public CheckDeviceTokenUseCase cachedUseCase;
    public int label;
    public Object result;
    public final CheckDeviceTokenUseCase useCase;
    // Token value saved across a suspension point for use after resuming.
    public String cachedToken;

    public ExecuteOnBackgroundContinuation(CheckDeviceTokenUseCase useCase, Continuation<? super ExecuteOnBackgroundContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets executeOnBackground continue from the step recorded in
        // label, and its return value is handed on unchanged.
        Object next = this.useCase.executeOnBackground(this);
        return next;
    }
}
