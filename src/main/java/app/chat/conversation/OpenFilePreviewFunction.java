/*
 * A three-argument callable bound to a ChatConversationViewModel. It opens a preview for a local
 * file path, given a flag for the user's own message and a double that is passed through to
 * ImagePreviewFactory.
 */
package app.chat.conversation;

import app.contact.PublicProfile;
import app.resources.ResourceSource;
import app.screen.ImagePreviewFactory;
import java.io.File;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenFilePreviewFunction extends FunctionReferenceImpl implements uf.q, function.TernaryFunction {
    public OpenFilePreviewFunction(ChatConversationViewModel chatConversationViewModel) {
        super(3, chatConversationViewModel, ChatConversationViewModel.class, "openFilePreview", "openFilePreview(Ljava/lang/String;ZD)V", 0);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        double doubleValue = ((Number) obj3).doubleValue();
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        chatConversationViewModel.getClass();
        // The sender name is the own_message string for the user's own message. Otherwise it is
        // the interlocutor's full name, or an empty string when there is no interlocutor or no
        // name.
        Object obj4 = "";
        // Nothing happens when no file exists at the path; no event is raised in that case.
        if (new File(str).exists()) {
            if (booleanValue) {
                obj4 = ResourceSource.Helper.getString(chatConversationViewModel.resourceProvider, R.string.own_message);
            } else {
                // Read from the current view state at call time, so a profile that has not yet
                // arrived gives no name.
                PublicProfile publicProfile = ((ChatConversationViewModel.ViewState) chatConversationViewModel.getState()).interlocutor;
                if (publicProfile != null) {
                    String fullName = publicProfile.getFullName();
                    if (fullName == null) {
                        fullName = "";
                    }
                    obj4 = fullName;
                }
            }
            vf.j_2.f((String) obj4, "senderName");
            // The preview event is built from the path, the sender name and the double, then
            // handed to flowRouter.d.
            chatConversationViewModel.flowRouter.d(screens.EventFactory.Companion.create(new ImagePreviewFactory(str, (String) obj4, doubleValue)));
        }
        return Unit.INSTANCE;
    }

    /** invoke, under the FunctionN name the message adapter calls; the call is k. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }
}
