/*
 * A suspend block that, for each Either it receives, passes a RecordAudioStateChangeFunction to
 * ifRight, so recorder events reach the view model's recording handling. invoke builds a fresh
 * instance through create, which stores the value in either, then runs invokeSuspend on that
 * instance, so values from separate calls never share the field.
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
@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeAudioPlayback$3", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveRecordingStateCollector extends of.i_2 implements uf.p_2 {
    // Holds the Either given to create; invokeSuspend reads it once.
    public Object either;
    public final ChatConversationViewModel viewModel;

    public ObserveRecordingStateCollector(ChatConversationViewModel chatConversationViewModel, Continuation<? super ObserveRecordingStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveRecordingStateCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveRecordingStateCollector observeRecordingStateCollector = new ObserveRecordingStateCollector(this.viewModel, (Continuation) continuation);
        observeRecordingStateCollector.either = obj;
        return (Continuation<Unit>) (Continuation) observeRecordingStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result here. The handler casts its argument to RecorderEvent,
        // so ifRight must supply one.
        ResultKt.throwOnFailure(obj);
        ((Either) this.either).ifRight(new RecordAudioStateChangeFunction(this.viewModel));
        return Unit.INSTANCE;
    }
}
