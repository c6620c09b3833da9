/*
 * Serves as the per-emission body of a coroutine that collects Either values. invoke builds a
 * fresh instance via create holding the emitted value, then runs it at once. invokeSuspend
 * rethrows a failed resume result and passes ifRight a MuteSettingsHandler for the same view
 * model. The handler unpacks a pair of account type and mute settings. It sends a
 * MuteSettingsObtained action only when that type equals the view model's accountType at that
 * moment.
 */
package app.chat.list;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.Unit;
import function.BinaryFunction;
import function.UnaryFunction;
import kotlin.Pair;
import kotlin.ResultKt;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards mute settings of the current account type to the view.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeMuteSettings$1", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMuteSettingsCollector extends SuspendLambda implements BinaryFunction {
    // Set only by create, so each emission works on its own instance.
    public Object either;
    public final ChatListViewModel this$0;

    public ObserveMuteSettingsCollector(ChatListViewModel viewModel, Continuation<? super ObserveMuteSettingsCollector> continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends here, so invoke returns its Unit directly.
        return ((ObserveMuteSettingsCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveMuteSettingsCollector collector = new ObserveMuteSettingsCollector(this.this$0, (Continuation) continuation);
        collector.either = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before any settings are handled.
        ResultKt.throwOnFailure($result);
        ((Either) this.either).ifRight(new MuteSettingsHandler(this.this$0));
        return Unit.INSTANCE;
    }

    /** Sends the mute settings to the view when they belong to the shown account type. */
    public static final class MuteSettingsHandler extends Lambda implements UnaryFunction {
        public final ChatListViewModel this$0;

        public MuteSettingsHandler(ChatListViewModel chatListViewModel) {
            super(1);
            this.this$0 = chatListViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            // The value must be a Pair whose first element is an AccountType and whose second is a
            // MuteSettingsResponse; the casts below fail otherwise.
            Pair pair = (Pair) obj;
            Intrinsics.checkNotNullParameter(pair, "pair");
            AccountType accountType = (AccountType) pair.getFirst();
            MuteSettingsResponse muteSettings = (MuteSettingsResponse) pair.getSecond();
            ChatListViewModel viewModel = this.this$0;
            // accountType is read on each emission, so settings for any other type are dropped
            // without an action. For example, a pair whose first element differs from
            // viewModel.accountType sends nothing to the view.
            if (viewModel.accountType == accountType) {
                // The settings object is forwarded as received, including a null schedule.
                viewModel.sendAction(new ChatListViewModel.ViewAction.MuteSettingsObtained(muteSettings));
            }
            return Unit.INSTANCE;
        }
    }
}
