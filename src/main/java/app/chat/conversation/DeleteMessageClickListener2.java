/*
 * On a popup click, opens a screen for the chosen message by routing through the view model's
 * flowRouter, then closes the popup.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.mapping.BaseMessageUiEntity;
import navigation.ScreenArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessageClickListener2 implements View.OnClickListener {
    public final ChatDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        ChatDetailsFragment fragment = this.fragment;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        ChatConversationViewModel viewModel = fragment.getViewModel();
        String messageId = message.getId();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        // Navigation goes through the router held by the view model rather than the fragment, and
        // navigateTo opens the new screen on top of the current one.
        com.github.terrakok.cicerone.Router router = viewModel.flowRouter;
        // The next screen receives only the message id, wrapped in MessageArgs; the message entity
        // itself is not passed on.
        ScreenArgs.MessageArgs messageArgs = new ScreenArgs.MessageArgs(messageId);
        router.navigateTo(screens.EventFactory.Companion.create(new app.ui.dispatch.Dispatcher(13, messageArgs)));
        popupWindow.dismiss();
    }

    public DeleteMessageClickListener2(PopupWindow window, ChatDetailsFragment fragment, BaseMessageUiEntity message) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = window;
    }
}
