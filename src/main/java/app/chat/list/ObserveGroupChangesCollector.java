/*
 * Serves as the per-emission body of a coroutine that collects Either values. invoke uses create
 * to make a fresh instance holding the emitted value in either, then runs invokeSuspend at once.
 * invokeSuspend rethrows a failed resume result and passes ifRight a GroupsHandler bound to the
 * same view model and user id. The handler null-checks the group list it gets and calls
 * requestChats for that user.
 */
package app.chat.list;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.Unit;
import function.BinaryFunction;
import function.UnaryFunction;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Reloads the chat list of a user whenever the observed group changes arrive successfully.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeGroupChanges$1", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveGroupChangesCollector extends SuspendLambda implements BinaryFunction {
    // Filled in only by create, so every emission runs on its own instance.
    public Object either;
    public final long $userId$inlined;
    public final ChatListViewModel this$0;

    public ObserveGroupChangesCollector(ChatListViewModel viewModel, long userId, Continuation<? super ObserveGroupChangesCollector> continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$userId$inlined = userId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Nothing suspends in invokeSuspend, so invoke returns its Unit synchronously.
        return ((ObserveGroupChangesCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveGroupChangesCollector collector = new ObserveGroupChangesCollector(this.this$0, this.$userId$inlined, (Continuation) continuation);
        collector.either = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before the handler is built.
        ResultKt.throwOnFailure($result);
        ((Either) this.either).ifRight(new GroupsHandler(this.this$0, this.$userId$inlined));
        return Unit.INSTANCE;
    }

    /** Requests the chats again once a group list has been received. */
    public static final class GroupsHandler extends Lambda implements UnaryFunction {
        public final ChatListViewModel this$0;
        public final long $userId;

        public GroupsHandler(ChatListViewModel chatListViewModel, long userId) {
            super(1);
            this.this$0 = chatListViewModel;
            this.$userId = userId;
        }

        @Override
        public final Object invoke(Object obj) {
            // The group list itself is ignored after the null check; any received list triggers
            // the same chat reload.
            Intrinsics.checkNotNullParameter((List) obj, "it");
            this.this$0.requestChats(this.$userId);
            return Unit.INSTANCE;
        }
    }
}
