/*
 * A suspend block that, for each Either it receives, hands a PublicProfileUpdateHandler to the
 * Either's ifRight. The handler casts its argument to PublicProfile and pushes it into the view
 * model. As with the other collectors, invoke builds a fresh instance through create, which stores
 * the value in either, and runs invokeSuspend there.
 */
package app.chat.conversation;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/* compiled from: ChatConversationViewModel.kt */
@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observePublicProfile$1", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePublicProfileCollector extends of.i_2 implements uf.p_2 {
    // Holds the Either given to create; invokeSuspend reads it once.
    public Object either;
    public final ChatConversationViewModel viewModel;

    public ObservePublicProfileCollector(ChatConversationViewModel chatConversationViewModel, Continuation<? super ObservePublicProfileCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObservePublicProfileCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObservePublicProfileCollector observePublicProfileCollector = new ObservePublicProfileCollector(this.viewModel, (Continuation) continuation);
        observePublicProfileCollector.either = obj;
        return (Continuation<Unit>) (Continuation) observePublicProfileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the Either is touched; after that the block
        // completes without suspending.
        ResultKt.throwOnFailure(obj);
        ((Either) this.either).ifRight(new PublicProfileUpdateHandler(this.viewModel));
        return Unit.INSTANCE;
    }
}
