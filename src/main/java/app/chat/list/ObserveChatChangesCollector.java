/*
 * Serves as the per-emission body of a coroutine that collects Either values. invoke builds a
 * fresh instance through create, stores the emitted value in either, and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed resume result, then passes ifRight a ChatsHandler bound to
 * the same view model and user id. That handler null-checks the list it gets and asks the view
 * model to request that user's chats.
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
 * Reloads the chat list of a user whenever the observed chat changes arrive successfully.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeChatChanges$1", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveChatChangesCollector extends SuspendLambda implements BinaryFunction {
    // Set only by create, so each emission gets its own instance and this value is never shared
    // between emissions.
    public Object either;
    public final long $userId$inlined;
    public final ChatListViewModel this$0;

    public ObserveChatChangesCollector(ChatListViewModel viewModel, long userId, Continuation<? super ObserveChatChangesCollector> continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$userId$inlined = userId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension points here, so it runs to completion and its Unit
        // becomes the result of invoke.
        return ((ObserveChatChangesCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveChatChangesCollector collector = new ObserveChatChangesCollector(this.this$0, this.$userId$inlined, (Continuation) continuation);
        collector.either = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Throws if the coroutine was resumed with a failure, before any handler work happens.
        ResultKt.throwOnFailure($result);
        ((Either) this.either).ifRight(new ChatsHandler(this.this$0, this.$userId$inlined));
        return Unit.INSTANCE;
    }

    /** Requests the chats again once a chat list has been received. */
    public static final class ChatsHandler extends Lambda implements UnaryFunction {
        public final ChatListViewModel this$0;
        public final long $userId;

        public ChatsHandler(ChatListViewModel chatListViewModel, long userId) {
            super(1);
            this.this$0 = chatListViewModel;
            this.$userId = userId;
        }

        @Override
        public final Object invoke(Object obj) {
            // The list is only null-checked; its contents play no part in the reload.
            Intrinsics.checkNotNullParameter((List) obj, "it");
            this.this$0.requestChats(this.$userId);
            return Unit.INSTANCE;
        }
    }
}
