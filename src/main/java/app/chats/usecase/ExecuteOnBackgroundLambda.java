/*
 * Wraps the per-message mapping step as a two-argument suspend lambda. Each call makes a copy of
 * the lambda with the message stored in a field and runs its body. The body converts a Message
 * into a MessageItem using the paging use case's resource provider and time format.
 */
package app.chats.usecase;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import function.BinaryFunction;

import app.conversation.message.Message;
import app.conversation.message.MessageItem;

import app.chat.mapping.MessageMapper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.domain.GetGroupMessageUseCase$executeOnBackground$2$2", f = "GetGroupMessageUseCase.kt", l = {}, m = "invokeSuspend")
public final class ExecuteOnBackgroundLambda extends SuspendLambda implements BinaryFunction<Message, Continuation<? super MessageItem>, Object> {
    // Holds the message for one run. It is set on the copy made in create, not on the instance
    // that invoke is called on.
    public Object message;

    public final GroupMessagesPagingUseCase useCase;

    public ExecuteOnBackgroundLambda(GroupMessagesPagingUseCase groupMessagesPagingUseCase, Continuation<? super ExecuteOnBackgroundLambda> continuation) {
        super(2, (Continuation) continuation);
        this.useCase = groupMessagesPagingUseCase;
    }

    @Override
    public final Object invoke(Message value, Continuation<? super MessageItem> continuation) {
        // The body has no suspension point, so invokeSuspend returns the mapped item directly, and
        // that item becomes the call's result.
        return ((ExecuteOnBackgroundLambda) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps concurrent mappings from overwriting each other's message
        // field.
        ExecuteOnBackgroundLambda lambda = new ExecuteOnBackgroundLambda(this.useCase, (Continuation) continuation);
        lambda.message = obj;
        return (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value carries a failure; on the normal path that value is
        // Unit.
        ResultKt.throwOnFailure(obj);
        Message current = (Message) this.message;
        GroupMessagesPagingUseCase groupMessagesPagingUseCase = this.useCase;
        return MessageMapper.mapItem(current, groupMessagesPagingUseCase.resourceProvider, groupMessagesPagingUseCase.timeFormat);
    }
}
