package app.conversation.group;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.mapping.BaseMessageUiEntity;
import navigation.ScreenArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for "Open Message" option in the message popup menu.
 */
public final class MessageIdClickListener implements View.OnClickListener {
    public final GroupDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    /**
     * Constructor for MessageIdClickListener.
     *
     * @param popupWindow  The popup window to dismiss after action.
     * @param message      The message to open.
     * @param fragment     The parent GroupDetailsFragment instance.
     */
    public MessageIdClickListener(PopupWindow popupWindow, BaseMessageUiEntity message, GroupDetailsFragment fragment) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GroupConversationViewModel viewModel = this.fragment.getViewModel();
        // The message id must be non-null, and the route targets the chat at that message.
        String messageId = this.message.getId();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        com.github.terrakok.cicerone.Router router = viewModel.flowRouter;
        ScreenArgs.MessageArgs target = new ScreenArgs.MessageArgs(messageId);
        router.navigateTo(screens.EventFactory.Companion.create(new app.ui.dispatch.Dispatcher(13, target)));
        // Dismissed after navigation is requested, so the popup closes on every click.
        this.popupWindow.dismiss();
    }
}
