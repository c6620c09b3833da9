/*
 * One-argument adapter to the view model's resendMessage. It takes a message id and calls
 * resendMessage$default, leaving the other two parameters at their defaults.
 */
package app.conversation.group;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResendMessageFunction extends vf.a_2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String messageId = (String) value;
        vf.j_2.f(messageId, "");
        // null and false fill the slots of the second and third parameters.
        GroupConversationViewModel.resendMessage$default((GroupConversationViewModel) this.t, messageId, null, false, 6);
        return Unit.INSTANCE;
    }

    public ResendMessageFunction(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "resendMessage", "resendMessage(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
    }
}
