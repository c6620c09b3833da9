package app.chat.interlocutor;

import android.graphics.PointF;
import android.text.util.Linkify;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import chat.message.ui.ReceivedTextMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.chappme.chapp.android.databinding.ItemInterlocutorTextMessageBinding;

/**
 * Binds a received text message: text, time, reply or forward header. Long-pressing the card opens
 * the message actions at the touched point.
 */
public final class InterlocutorTextViewHolder extends BaseMessageViewHolder {
    public static final int PLACEHOLDER_FLAG = 0;

    public final ItemInterlocutorTextMessageBinding binding;
    public final Function2<Long, String, Unit> onReadCallback;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    public final PointF touchPoint = new PointF();

    public InterlocutorTextViewHolder(ItemInterlocutorTextMessageBinding binding,
                                      Function2<? super Long, ? super String, Unit> onReadCallback,
                                      Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                      Function1<? super String, Unit> onReplyClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    }

    @Override
    public final View getMessageCell() {
        ConstraintLayout root = binding.rootView;
        return root;
    }

    @Override
    public final void bind(BaseMessageUiEntity data) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = data;
        final ReceivedTextMessageUiEntity item = (ReceivedTextMessageUiEntity) data;
        ItemInterlocutorTextMessageBinding binding = this.binding;

        if (!item.isRead) {
            onReadCallback.invoke(item.destinationId, item.messageId);
        }

        binding.messageText.setText(item.text);
        Linkify.addLinks(binding.messageText, Linkify.WEB_URLS);
        binding.sentTime.setText(item.sendTime);

        // The reply block and its divider show for replies; the forward header for a forwarded
        // message that is not a reply.
        int replyVisibility = item.isReply ? View.VISIBLE : View.GONE;
        binding.messageLayout.setVisibility(replyVisibility);
        binding.divider.setVisibility(replyVisibility);
        boolean isForwarded = !item.isReply && item.authorName != null;
        binding.forwardLayout.setVisibility(isForwarded ? View.VISIBLE : View.GONE);
        binding.forwardName.setText(item.authorName);
        binding.replyName.setText(item.replyAuthorName);
        binding.replyQuote.setText(item.replyQuoteText);

        binding.messageLayout.setOnClickListener(view -> onReplyClick.invoke(item.replyMessageId));

        MaterialCardView card = binding.messageCard;
        // Kind 1 makes TouchPointListener cast the host to this class.
        card.setOnTouchListener(new TouchPointListener(this, card, this.itemView, 1));
        card.setOnLongClickListener(view -> {
            onMessageAction.invoke(item, this.itemView, touchPoint);
            return true;
        });
    }
}
