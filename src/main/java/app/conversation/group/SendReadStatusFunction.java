/*
 * Bound reference to the view model's sendReadStatus, passing a number and a string straight
 * through.
 */
package app.conversation.group;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SendReadStatusFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object numberValue, Object textValue) {
        // Any Number is narrowed with longValue(), so a Double of 3.9 arrives as 3.
        long longValue = ((Number) numberValue).longValue();
        String text = (String) textValue;
        // Only the string goes through the vf.j_2 call; the number is just unboxed.
        vf.j_2.f(text, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        groupConversationViewModel.sendReadStatus(longValue, text);
        return Unit.INSTANCE;
    }

    public SendReadStatusFunction(GroupConversationViewModel groupConversationViewModel) {
        super(2, groupConversationViewModel, GroupConversationViewModel.class, "sendReadStatus", "sendReadStatus(JLjava/lang/String;)V", 0);
    }
}
