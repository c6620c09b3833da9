/*
 * Suspend lambda that maps one paged Message to a display item. create binds the incoming message
 * and the owning GetChatMessagesUseCase into a fresh instance. invokeSuspend passes the message to
 * MessageMapper.mapItem along with the use case's resource source and "HH:mm" time format.
 */
package app.conversation.domain;

import app.conversation.message.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.mapping.MessageMapper;
import kotlin.ResultKt;

@DebugMetadata(
        f = "GetChatMessagesUseCase.kt",
        l = {},
        m = "invokeSuspend",
        c = "o.chappme.chapp.android.ui.conversation.common.domain.GetChatMessagesUseCase$executeOnBackground$2$2"
)
public final class LoadChatPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object page;

    public final GetChatMessagesUseCase pager;

    public LoadChatPageLambda(GetChatMessagesUseCase useCase, Continuation<? super LoadChatPageLambda> continuation) {
        super(2, (Continuation) continuation);
        this.pager = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure; otherwise the resumed value is
        // ignored.
        ResultKt.throwOnFailure(result);
        Message item = (Message) this.page;
        GetChatMessagesUseCase owner = this.pager;
        return MessageMapper.mapItem(item, owner.resourceProvider, owner.timeFormat);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance per item instead of setting page on this one, so mappings running
        // at the same time never share a page field.
        LoadChatPageLambda lambda = new LoadChatPageLambda(this.pager, (Continuation) continuation);
        lambda.page = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        // Runs create and invokeSuspend directly with Unit as the resumed value, so the mapping
        // finishes within this call.
        return ((LoadChatPageLambda) (Object) this.create((Message) item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
