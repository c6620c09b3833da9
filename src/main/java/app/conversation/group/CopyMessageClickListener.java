/*
 * Copies the text of one chat message when its popup entry is tapped. The fragment shows a toast
 * first, then the message text is handed to a copy coroutine on the view model's scope, and the
 * popup closes last. The popup, message and fragment are fixed at construction and are read only
 * when the click happens.
 */
package app.conversation.group;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.chat.model2.GroupTextMessageUiEntity;
import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

/**
 * Click listener for the "Copy Message" option in the popup.
 */
public final class CopyMessageClickListener implements View.OnClickListener {
    public final GroupDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    /**
     * Constructor for the CopyMessageClickListener.
     *
     * @param popupWindow The popup window to dismiss after action.
     * @param message     The message to copy.
     * @param fragment    The parent fragment.
     */
    public CopyMessageClickListener(PopupWindow popupWindow, BaseMessageUiEntity message, GroupDetailsFragment fragment) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        GroupDetailsFragment groupDetailsFragment = this.fragment;
        // The toast is shown before the copy coroutine is even launched, so it appears whatever
        // the copy's outcome.
        String string = groupDetailsFragment.getString(R.string.message_copied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_copied)");
        UiHelpers.showFragmentToast(groupDetailsFragment, string);
        BaseMessageUiEntity baseMessageUiEntity = this.message;
        // Only the two text-bearing message kinds give real text; any other kind falls through to
        // an empty string, which is still passed on to the copy step.
        String text = baseMessageUiEntity instanceof SendTextMessageUiEntity ? ((SendTextMessageUiEntity) baseMessageUiEntity).text : baseMessageUiEntity instanceof GroupTextMessageUiEntity ? ((GroupTextMessageUiEntity) baseMessageUiEntity).text : "";
        GroupConversationViewModel viewModel = this.fragment.getViewModel();
        // A null text field on either message kind throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(text, "textMessage");
        // The copy runs in the view model's scope rather than the popup's, so it can outlive the
        // popup that is dismissed on the next line.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CopyTextCoroutine(viewModel, text, null), 3);
        this.popupWindow.dismiss();
    }
}
