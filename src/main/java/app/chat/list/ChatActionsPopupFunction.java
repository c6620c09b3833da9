/*
 * Shows the action popup for a chat row, as a three-argument function reference bound to
 * ChatsFragment. It inflates the popup layout and labels the read, mute and pin rows with the
 * opposite of the chat's current state. It then shows the popup below the tapped view at the touch
 * offset and gives each of the four rows a click listener that receives the window, the chat and
 * the fragment.
 */
package app.chat.list;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.chat.preview.ChatPreviewUiEntity;
import app.ui.AndroidUtils;

import function.TernaryFunction;

import o.chappme.chapp.android.databinding.ChatsActionPopupWindowBinding;

import kotlin.Unit;

import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionsPopupFunction extends FunctionReferenceAdapter implements TernaryFunction {
    public ChatActionsPopupFunction(ChatsFragment fragment) {
        // The fragment passed here becomes the receiver that invoke casts back to ChatsFragment.
        super(3, (Object)fragment, ChatsFragment.class, "showChatActionsPopup", "showChatActionsPopup(Lo/chappme/chapp/android/ui/main/chats/common/entity/ChatPreviewUiEntity;Landroid/view/View;Landroid/graphics/PointF;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((ChatPreviewUiEntity)p1, (View)p2, (PointF)p3);
        return Unit.INSTANCE;
    }

    public final void invoke(ChatPreviewUiEntity chat, View view, PointF point) {
        Intrinsics.checkNotNullParameter(chat, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        Intrinsics.checkNotNullParameter(point, "p2");
        ChatsFragment fragment = (ChatsFragment) this.receiver;
        int elevation = AndroidUtils.elevationOf(fragment);
        RelativeLayout root = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        // The popup layout is inflated against the root only for layout params and is not attached
        // to it (false), because the PopupWindow hosts the view.
        ChatsActionPopupWindowBinding binding = ChatsActionPopupWindowBinding.inflate(inflater, root, false);
        // Both -2 values are WRAP_CONTENT, for width and height; the final true makes the window
        // focusable.
        PopupWindow window = new PopupWindow(binding.getRoot(), -2, -2, true);
        // Each label names the action that flips the current state: a read chat offers "unread", a
        // muted chat "unmute", and a pinned chat "unpin".
        binding.chatActionsRead.setText(fragment.getText(chat.isRead ? o.chappme.chapp.android.R.string.unread
                : o.chappme.chapp.android.R.string.read));
        binding.chatActionsMute.setText(fragment.getText(chat.isMuted ? o.chappme.chapp.android.R.string.unmute
                : o.chappme.chapp.android.R.string.mute));
        binding.chatActionsPin.setText(chat.isPinned ? fragment.getString(o.chappme.chapp.android.R.string.unpin)
                : fragment.getText(o.chappme.chapp.android.R.string.pin));
        window.setElevation(elevation);
        // The popup is placed below the anchor, moved right by the touch x and up by the negated
        // touch y; for example, a point of (40, 120) gives offsets (40, -120).
        window.showAsDropDown(view, (int) point.x, -(int) point.y);
        View pinAction = binding.chatActionsPin;
        Intrinsics.checkNotNullExpressionValue(pinAction, "chatActionsPin");
        // The window is passed to each listener together with the chat and the fragment it acts
        // on.
        pinAction.setOnClickListener(new ChatMenuClickListener(window, chat, fragment));
        View readAction = binding.chatActionsRead;
        Intrinsics.checkNotNullExpressionValue(readAction, "chatActionsRead");
        readAction.setOnClickListener(new ToggleChatFlagClickListener(window, chat, fragment));
        View muteAction = binding.chatActionsMute;
        Intrinsics.checkNotNullExpressionValue(muteAction, "chatActionsMute");
        muteAction.setOnClickListener(new ToggleChatMuteClickListener(window, chat, fragment));
        View deleteAction = binding.chatActionsDelete;
        Intrinsics.checkNotNullExpressionValue(deleteAction, "chatActionsDelete");
        deleteAction.setOnClickListener(new DeleteChatClickListener(window, chat, fragment));
    }
}
