/*
 * A three-argument suspend block that logs the throwable it receives and returns Unit. The error
 * is recorded here and is not rethrown.
 */
package app.chat.conversation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;

import function.TernaryFunction;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.Logger;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observePublicProfile$2", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class PublicProfileErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable error;

    public PublicProfileErrorHandler(Continuation<? super PublicProfileErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    // Only the throwable and the continuation are used, and the first argument is ignored. Each
    // call builds its own instance to hold the error and runs it at once, without going through
    // create.
    @Override // function.TernaryFunction
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable error = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        PublicProfileErrorHandler publicProfileErrorHandler = new PublicProfileErrorHandler(completion);
        publicProfileErrorHandler.error = error;
        return publicProfileErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.instance.log(th);
        return Unit.INSTANCE;
    }
}
