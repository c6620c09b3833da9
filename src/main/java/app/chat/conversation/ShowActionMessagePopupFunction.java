/*
 * A three-argument callable bound to a ChatDetailsFragment that shows a popup of message actions
 * at a touch point. It inflates the popup layout and shows or hides the forward, copy and edit
 * entries by the message's type, reply flag, send status and author name. It then wires one click
 * listener to each of five entries and shows the window at the given coordinates.
 */
package app.chat.conversation;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.ui.AndroidUtils;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import chat.message.ui.ReceivedTextMessageUiEntity;
import o.chappme.chapp.android.databinding.MessageActionPopupWindowBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowActionMessagePopupFunction extends FunctionReferenceImpl implements uf.q, function.TernaryFunction {
    public ShowActionMessagePopupFunction(ChatDetailsFragment chatDetailsFragment) {
        super(3, chatDetailsFragment, ChatDetailsFragment.class, "showActionMessagePopup", "showActionMessagePopup(Lo/chappme/chapp/android/ui/conversation/common/entity/ChatUiMessage;Landroid/view/View;Landroid/graphics/PointF;)V", 0);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        BaseMessageUiEntity chatUiMessage = (BaseMessageUiEntity) obj;
        View view = (View) obj2;
        PointF pointF = (PointF) obj3;
        vf.j_2.f(chatUiMessage, "");
        vf.j_2.f(view, "");
        vf.j_2.f(pointF, "");
        ChatDetailsFragment chatDetailsFragment = (ChatDetailsFragment) this.receiver;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        ConstraintLayout root = chatDetailsFragment.getBinding().rootView;
        vf.j_2.e(root, "binding.root");
        LayoutInflater from = LayoutInflater.from(root.getContext());
        vf.j_2.e(from, "from(context)");
        // Inflated with the fragment root as parent for layout parameters but not attached to it,
        // because the PopupWindow takes the view as its content.
        MessageActionPopupWindowBinding inflate = MessageActionPopupWindowBinding.inflate(from, root, false);
        // -2 is WRAP_CONTENT for width and height. Passing true makes the window focusable, and
        // with outside touches enabled a tap outside it dismisses it.
        PopupWindow popupWindow = new PopupWindow(inflate.rootView, -2, -2, true);
        popupWindow.setElevation(AndroidUtils.getDefaultMarginPx(chatDetailsFragment));
        popupWindow.setOutsideTouchable(true);
        View textView = inflate.messageForwardTv;
        vf.j_2.e(textView, "messageForwardTv");
        boolean z = false;
        // 8 is GONE and 0 is VISIBLE. Forward is shown when the message is a reply, has send
        // status 2, or is a received text or received location message. For example, a non-reply
        // SendTextMessageUiEntity with any other status hides it.
        textView.setVisibility(!chatUiMessage.isReply() && chatUiMessage.getSendStatus() != 2 && !(chatUiMessage instanceof ReceivedTextMessageUiEntity) && !(chatUiMessage instanceof ReceivedLocationMessageUiEntity) ? 8 : 0);
        View textView2 = inflate.messageCopyTv;
        vf.j_2.e(textView2, "messageCopyTv");
        // Copy is shown only for SendTextMessageUiEntity and ReceivedTextMessageUiEntity messages.
        textView2.setVisibility((chatUiMessage instanceof SendTextMessageUiEntity) || (chatUiMessage instanceof ReceivedTextMessageUiEntity) ? 0 : 8);
        View textView3 = inflate.messageEditTv;
        vf.j_2.e(textView3, "messageEditTv");
        // z ends true unless the message is a SendTextMessageUiEntity with no author name, so edit
        // is visible only in that one case.
        if (!(chatUiMessage instanceof SendTextMessageUiEntity) || chatUiMessage.getAuthorName() != null) {
            z = true;
        }
        textView3.setVisibility(z ? 8 : 0);
        View textView4 = inflate.messageCopyTv;
        vf.j_2.e(textView4, "messageCopyTv");
        // Each listener gets the popup, the fragment and the message. The pairing is messageCopyTv
        // with CopyTextClickListener, messageForwardTv with DeleteMessageClickListener2,
        // messageEditTv with EditMessageClickListener, messageReplyTv with
        // ResendMessageClickListener, and messageDeleteTv with ReplyClickListener. Reply and
        // delete keep the visibility set in the layout.
        textView4.setOnClickListener(new CopyTextClickListener(popupWindow, chatDetailsFragment, chatUiMessage));
        View textView5 = inflate.messageForwardTv;
        vf.j_2.e(textView5, "messageForwardTv");
        textView5.setOnClickListener(new DeleteMessageClickListener2(popupWindow, chatDetailsFragment, chatUiMessage));
        View textView6 = inflate.messageEditTv;
        vf.j_2.e(textView6, "messageEditTv");
        textView6.setOnClickListener(new EditMessageClickListener(popupWindow, chatDetailsFragment, chatUiMessage));
        View textView7 = inflate.messageReplyTv;
        vf.j_2.e(textView7, "messageReplyTv");
        textView7.setOnClickListener(new ResendMessageClickListener(popupWindow, chatDetailsFragment, chatUiMessage));
        View textView8 = inflate.messageDeleteTv;
        vf.j_2.e(textView8, "messageDeleteTv");
        textView8.setOnClickListener(new ReplyClickListener(popupWindow, chatDetailsFragment, chatUiMessage));
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not need the soft keyboard and may
        // be placed over it.
        popupWindow.setInputMethodMode(2);
        // Gravity 0 is NO_GRAVITY, so x and y are offsets from the window's top-left corner; the
        // float coordinates are truncated toward zero.
        popupWindow.showAtLocation(view, 0, (int) pointF.x, (int) pointF.y);
        return Unit.INSTANCE;
    }

    /** invoke, under the FunctionN name the message adapter calls; the call is k. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }
}
