/*
 * Binds a sent text message into its chat row: the text with web links made clickable, the send
 * time and status mark, the reply and forward blocks, and listeners for the cell and the reply
 * block. Every bind sets each listener again, so a recycled row keeps none from the message it
 * showed before. Taps and long presses reach the callbacks given at construction through
 * ResendClickListener, ReplyClickListener and TextMessageLongClickListener.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.PointF;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.interlocutor.MessageTouchListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;

public final class TextMessageViewHolder extends BaseMessageViewHolder {

    public final ItemMyTextMessageBinding binding;
    public final Function1<String, Unit> onResend;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    /**
     * Created once per holder; TextMessageLongClickListener reads its x to decide whether a long
     * press hit the cell.
     */
    public final PointF tmpPoint;

    /**
     * Equals View.VISIBLE (0) and serves as the visible value for the forward block.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The binding is used without a null check, while the three callbacks fail fast if null.
     */
    public TextMessageViewHolder(ItemMyTextMessageBinding binding, Function1<? super String, Unit> resendCallback, Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction, Function1<? super String, Unit> onReplyClick) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(resendCallback, "resendCallback");
        Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");

        this.binding = binding;
        this.onResend = (Function1<String, Unit>) resendCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.tmpPoint = new PointF();
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

    }

    @Override
    public final void bind(BaseMessageUiEntity message) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = message;
        boolean isVisible;
        int dataSource;

        SendTextMessageUiEntity e = (SendTextMessageUiEntity) message;
        ItemMyTextMessageBinding binding = this.binding;

        binding.text.setText(e.text);
        TextView textViewSpecial = binding.text;
        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links. It runs after setText
        // because Linkify works on the text already set.
        Linkify.addLinks(textViewSpecial, 1);
        binding.sentTime.setText(e.sendTime);
        ImageView imageView = binding.readMark;

        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The status mark drawable comes from the item's resource id, resolved with the row's
        // context.
        imageView.setImageDrawable(AndroidUtils.getDrawable(context, e.sendStatusMark));

        // The reply block is shown only for replies that are not forwarded
        View view = binding.replyLayout;
        Intrinsics.checkNotNullExpressionValue(view, "myMessageReplyLl");
        isVisible = e.isReply && e.authorName == null;
        view.setVisibility(isVisible == false ? 8 : 0);

        View imageViewSpecial = binding.divider;
        Intrinsics.checkNotNullExpressionValue(imageViewSpecial, "myMessageDivider");
        isVisible = e.isReply && e.authorName == null;
        imageViewSpecial.setVisibility(isVisible == false ? 8 : 0);

        // The forward block does not depend on isReply: any message with an author name shows it.
        view = binding.forwardLayout;
        Intrinsics.checkNotNullExpressionValue(view, "myMessageForwardLayout");
        dataSource = e.authorName == null ? 0 : 1;
        view.setVisibility((dataSource == 0) ? 8 : DEFAULT_VALUE);

        // The reply texts are filled in even when the reply block is hidden.
        binding.replyName.setText(e.replyAuthorName);
        binding.replyQuote.setText(e.replyQuoteText);
        View dataSource2 = binding.replyLayout;
        Intrinsics.checkNotNullExpressionValue(dataSource2, "myMessageReplyLl");
        dataSource2.setOnClickListener(new ReplyClickListener(e, this));
        binding.forwardName.setText(e.authorName);
        MaterialCardView material = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(material, "messageCellCv");
        // Cell taps reach ResendClickListener, which resends only for one status; other taps do
        // nothing.
        material.setOnClickListener(new ResendClickListener(e, this));
        material = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(material, "messageCellCv");

        // The touch listener is rebuilt on every bind with this holder, the cell and the row,
        // replacing the previous one.
        material.setOnTouchListener(new MessageTouchListener(this, material, this.itemView, 4));

        material = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(material, "messageCellCv");
        // Long presses go through TextMessageLongClickListener, which checks the touch point
        // before reporting.
        material.setOnLongClickListener(new TextMessageLongClickListener(this, binding, e));
    }

    /**
     * Exposes the card so SwipeReplyCallback can place its icon next to the bubble.
     */
    @Override
    public final View getMessageCell() {
        MaterialCardView cell = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(cell, "binding.messageCellCv");
        return cell;
    }
}
