/*
 * Handles each Either from the profile flow that ChatRequestViewModel has deduplicated and
 * stripped of its first value. invoke calls create, which builds a fresh instance holding the
 * element, and then runs invokeSuspend on it. invokeSuspend hands a ProfileUpdateConsumer to that
 * Either's ifRight, which leads to a ChangeProfileAction.
 */
package app.chat.request;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observePublicProfile$1", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class PublicProfileObserver extends of.i_2 implements uf.p_2 {
    // Holds the single Either element this instance handles; create sets it before invokeSuspend
    // reads it.
    public Object profileFlow;
    public final ChatRequestViewModel viewModel;

    public PublicProfileObserver(ChatRequestViewModel chatRequestViewModel, Continuation<? super PublicProfileObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatRequestViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the element to Either before create, so any other element type fails here with
        // ClassCastException.
        return ((PublicProfileObserver) (Object) create((Either) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PublicProfileObserver publicProfileObserver = new PublicProfileObserver(this.viewModel, (Continuation) continuation);
        publicProfileObserver.profileFlow = obj;
        return (Continuation<Unit>) (Continuation) publicProfileObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the element is used.
        ResultKt.throwOnFailure(obj);
        ((Either) this.profileFlow).ifRight(new ProfileUpdateConsumer(this.viewModel));
        return Unit.INSTANCE;
    }
}
