/*
 * Bound reference to the fragment's showActionPopup. Given a message, an anchor view and a touch
 * point, it inflates the message action popup and decides which actions the message allows. It
 * then wires each action to a listener that holds the popup, the message and the fragment, and
 * shows the popup at the point. Passing the popup to every listener lets each one dismiss it after
 * acting. This code sets visibility only for forward, copy and edit; reply and delete keep
 * whatever the layout gives them.
 */
package app.conversation.group;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.chat.model2.GroupLocationMessageUiEntity;
import app.chat.model2.GroupTextMessageUiEntity;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.databinding.MessageActionPopupWindowBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowActionPopupFunction extends FunctionReferenceImpl implements uf.q {
    @Override
    public final Object k(Object messageValue, Object viewValue, Object pointValue) {
        BaseMessageUiEntity message = (BaseMessageUiEntity) messageValue;
        View anchor = (View) viewValue;
        PointF point = (PointF) pointValue;
        vf.j_2.f(message, "");
        vf.j_2.f(anchor, "");
        vf.j_2.f(point, "");
        GroupDetailsFragment groupDetailsFragment = (GroupDetailsFragment) this.receiver;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        ConstraintLayout constraintLayout = groupDetailsFragment.getBinding().root;
        vf.j_2.e(constraintLayout, "binding.root");
        LayoutInflater from = LayoutInflater.from(constraintLayout.getContext());
        vf.j_2.e(from, "from(context)");
        // Inflated with the binding root as parent for layout parameters but not attached to it
        // (false), since the view is handed to the popup.
        MessageActionPopupWindowBinding inflate = MessageActionPopupWindowBinding.inflate(from, constraintLayout, false);
        // -2 is WRAP_CONTENT for width and height; the final true makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(inflate.getRoot(), -2, -2, true);
        // Elevation reuses the fragment's default margin, in pixels.
        popupWindow.setElevation(AndroidUtils.getDefaultMarginPx(groupDetailsFragment));
        popupWindow.setOutsideTouchable(true);
        View forwardTv = inflate.messageForwardTv;
        vf.j_2.e(forwardTv, "messageForwardTv");
        boolean isCopyable = false;
        // Forward is VISIBLE (0) for a reply, for send status 2, or for a group text or location
        // message; otherwise it is GONE (8).
        forwardTv.setVisibility(message.isReply() || message.getSendStatus() == 2 || (message instanceof GroupTextMessageUiEntity) || (message instanceof GroupLocationMessageUiEntity) ? 0 : 8);
        View copyTv = inflate.messageCopyTv;
        vf.j_2.e(copyTv, "messageCopyTv");
        // Copy is shown only for SendTextMessageUiEntity and GroupTextMessageUiEntity.
        if ((message instanceof SendTextMessageUiEntity) || (message instanceof GroupTextMessageUiEntity)) {
            isCopyable = true;
        }
        copyTv.setVisibility(isCopyable ? 0 : 8);
        View editTv = inflate.messageEditTv;
        vf.j_2.e(editTv, "messageEditTv");
        // Edit needs both a SendTextMessageUiEntity and a null author name; e.g. such a message
        // whose authorName is "Ann" hides edit.
        editTv.setVisibility((message instanceof SendTextMessageUiEntity) && message.getAuthorName() == null ? 0 : 8);
        // copyButton, forwardButton and editButton are the same views as copyTv, forwardTv and
        // editTv, read again from the binding.
        View copyButton = inflate.messageCopyTv;
        vf.j_2.e(copyButton, "messageCopyTv");
        copyButton.setOnClickListener(new CopyMessageClickListener(popupWindow, message, groupDetailsFragment));
        View forwardButton = inflate.messageForwardTv;
        vf.j_2.e(forwardButton, "messageForwardTv");
        forwardButton.setOnClickListener(new MessageIdClickListener(popupWindow, message, groupDetailsFragment));
        View editButton = inflate.messageEditTv;
        vf.j_2.e(editButton, "messageEditTv");
        editButton.setOnClickListener(new EventRespondClickListener(popupWindow, message, groupDetailsFragment));
        View replyButton = inflate.messageReplyTv;
        vf.j_2.e(replyButton, "messageReplyTv");
        replyButton.setOnClickListener(new ItemActionClickListener(popupWindow, message, groupDetailsFragment));
        View deleteButton = inflate.messageDeleteTv;
        vf.j_2.e(deleteButton, "messageDeleteTv");
        deleteButton.setOnClickListener(new DeleteMessageClickListener(popupWindow, message, groupDetailsFragment));
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not take part in the soft keyboard.
        popupWindow.setInputMethodMode(2);
        // With gravity 0 (NO_GRAVITY), x and y are offsets within the anchor's window; the float
        // coordinates are truncated, so 120.7 becomes 120.
        popupWindow.showAtLocation(anchor, 0, (int) point.x, (int) point.y);
        return Unit.INSTANCE;
    }

    public ShowActionPopupFunction(GroupDetailsFragment groupDetailsFragment) {
        super(3, groupDetailsFragment, GroupDetailsFragment.class, "showActionPopup", "showActionPopup(Lo/chappme/chapp/android/ui/conversation/common/entity/ChatUiMessage;Landroid/view/View;Landroid/graphics/PointF;)V", 0);
    }
}
