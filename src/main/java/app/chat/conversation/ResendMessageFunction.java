/*
 * A one-argument callable bound to a ChatConversationViewModel that resends a message identified
 * by a string.
 */
package app.chat.conversation;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResendMessageFunction extends AdaptedFunctionReference implements function.UnaryFunction {
    public ResendMessageFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "resendMessage", "resendMessage(Ljava/lang/String;Ljava/lang/String;Z)Lkotlin/Unit;", 8);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        vf.j_2.f(str, "");
        // Only the message id is passed. The other two parameters of resendMessage are left to
        // their defaults through resendMessage$default, and Unit.INSTANCE is returned in place of
        // its result.
        ChatConversationViewModel.resendMessage$default((ChatConversationViewModel) this.receiver, str, null, false, 6);
        return Unit.INSTANCE;
    }
}
