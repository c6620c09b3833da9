/*
 * A two-argument callable bound to a ChatConversationViewModel that sends a read status for a long
 * and a string through a job in the view model's scope.
 */
package app.chat.conversation;

import app.contact.PublicProfile;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SendReadStatusFunction extends FunctionReferenceImpl implements function.BinaryFunction {
    public SendReadStatusFunction(ChatConversationViewModel chatConversationViewModel) {
        super(2, chatConversationViewModel, ChatConversationViewModel.class, "sendReadStatus", "sendReadStatus(JLjava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        chatConversationViewModel.getClass();
        // The interlocutor is read from the current view state. While it is null the call is
        // dropped, not queued, so a read status sent before the profile arrives is lost.
        PublicProfile publicProfile = ((ChatConversationViewModel.ViewState) chatConversationViewModel.getState()).interlocutor;
        if (publicProfile != null) {
            // The profile, the long and the string go to
            // SendReadStatusContinuationKt.sendReadStatusJob; invoke returns without waiting for
            // that job.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(chatConversationViewModel), null, 0, SendReadStatusContinuationKt.sendReadStatusJob(chatConversationViewModel, publicProfile, longValue, str), 3);
        }
        return Unit.INSTANCE;
    }
}
