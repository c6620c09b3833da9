/*
 * Handles the copy entry of a message popup: it takes the text of a sent or received text message,
 * starts the view model's copy job, shows a confirmation toast and closes the popup.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.util.UiHelpers;
import chat.message.ui.ReceivedTextMessageUiEntity;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class CopyTextClickListener implements View.OnClickListener {
    public final BaseMessageUiEntity message;
    public final ChatDetailsFragment fragment;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        BaseMessageUiEntity message = this.message;
        // Only these two message kinds carry text here; any other message copies an empty string,
        // and the toast below still appears.
        String text = message instanceof SendTextMessageUiEntity ? ((SendTextMessageUiEntity) message).text : message instanceof ReceivedTextMessageUiEntity ? ((ReceivedTextMessageUiEntity) message).text : "";
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        ChatConversationViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(text, "textMessage");
        // The job runs in the view model's scope, so it outlives this click but stops if the view
        // model is cleared; the toast is shown without waiting for the job to finish.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, ViewModelMembersKt.copyTextMessageJob(viewModel, text), 3);
        String string = fragment.getString(R.string.message_copied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_copied)");
        UiHelpers.showFragmentToast(fragment, string);
        this.popupWindow.dismiss();
    }

    public CopyTextClickListener(PopupWindow window, ChatDetailsFragment fragment, BaseMessageUiEntity message) {
        this.message = message;
        this.fragment = fragment;
        this.popupWindow = window;
    }
}
