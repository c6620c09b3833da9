/*
 * On a popup click, posts a DeleteMessageEvent for the chosen message to the view model, then
 * closes the popup. The event carries the message id, the interlocutor's full name and whether the
 * message is a reply.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.mapping.BaseMessageUiEntity;
import app.contact.PublicProfile;
import app.ui3.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    public final ChatDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        BaseViewModel viewModel = fragment.getViewModel();
        String messageId = message.getId();
        boolean isReply = message.isReply();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        // The state must be a ChatConversationViewModel.ViewState; a missing interlocutor or a
        // null name becomes an empty string, so the event always gets a non-null name.
        PublicProfile interlocutor = ((ChatConversationViewModel.ViewState) viewModel.getState()).interlocutor;
        String fullName = interlocutor != null ? interlocutor.getFullName() : null;
        if (fullName == null) {
            fullName = "";
        }
        viewModel.postUiEvent(new DeleteMessageEvent(messageId, fullName, isReply));
        this.popupWindow.dismiss();
    }

    public ReplyClickListener(PopupWindow window, ChatDetailsFragment fragment, BaseMessageUiEntity message) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = window;
    }
}
