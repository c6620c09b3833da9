/*
 * On a popup click, launches for the chosen message the same replyMessageJob that
 * ReplyMessageReference starts, then closes the popup.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.mapping.BaseMessageUiEntity;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ResendMessageClickListener implements View.OnClickListener {
    public final ChatDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        ChatConversationViewModel viewModel = fragment.getViewModel();
        BaseMessageUiEntity message = this.message;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(message, "message");
        // The job runs in the view model's scope, so dismissing the popup right after does not
        // stop it.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, ReplyMessageContinuationKt.replyMessageJob(message, viewModel), 3);
        this.popupWindow.dismiss();
    }

    public ResendMessageClickListener(PopupWindow window, ChatDetailsFragment fragment, BaseMessageUiEntity message) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = window;
    }
}
