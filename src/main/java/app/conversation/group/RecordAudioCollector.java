/*
 * Coroutine body that passes each Either from the audio recorder to a new RecordAudioStateHandler
 * through the Either's ifRight. invoke builds a fresh instance via create, which stores the value
 * in item, and then runs invokeSuspend on it with Unit, so each emission is handled on its own
 * copy.
 */
package app.conversation.group;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeAudioPlayback$3", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordAudioCollector extends of.i_2 implements uf.p_2 {
    // Holds the value given to create as a plain Object; invokeSuspend casts it to Either, so any
    // other type fails with ClassCastException.
    public Object item;
    public final GroupConversationViewModel viewModel;

    public RecordAudioCollector(GroupConversationViewModel groupConversationViewModel, Continuation<? super RecordAudioCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object invoke(Object either, Object continuation) {
        return ((RecordAudioCollector) (Object) create((Either) either, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RecordAudioCollector recordAudioCollector = new RecordAudioCollector(this.viewModel, (Continuation) continuation);
        // The value goes on the new instance only, and the collector that create is called on
        // keeps its own item.
        recordAudioCollector.item = value;
        return (Continuation<Unit>) (Continuation) recordAudioCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Either) this.item).ifRight(new RecordAudioStateHandler(this.viewModel));
        return Unit.INSTANCE;
    }
}
