/*
 * Binds received document messages into a chat row and wires the card's input handling. Each bind
 * reports the message as read while isRead is false, fills name, time, size, reply and forward
 * text, and shows either the download-state icon or the progress bar depending on isLoading.
 * Attachment progress is seeded from MessageCallbackRegistry and then updated through a
 * DocumentProgressCallback. TouchPointListener with kind 0 writes touchPoint on ACTION_DOWN,
 * DocumentLongClickListener reads it, and DocumentClickListener and ReplyClickListener route taps
 * to the stored callbacks.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.databinding.ItemInterlocutorDocumentMessageBinding;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedDocumentMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InterlocutorDocumentViewHolder extends BaseMessageViewHolder {

    public final ItemInterlocutorDocumentMessageBinding binding;
    /**
     * Called by DocumentClickListener with path and MIME type; the download callback below gets
     * the message id instead.
     */
    public final Function2<String, String, Unit> openDocFileCallback;
    public final Function1<String, Unit> onDownloadDocFileCallback;
    public final Function2<Long, String, Unit> onReadCallback;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    /**
     * Receives replyMessageId from ReplyClickListener when the quoted block is tapped.
     */
    public final Function1<String, Unit> onReplyClick;
    public final MessageCallbackRegistry loadAttachmentHandler;
    /**
     * Shared between listeners: TouchPointListener with kind 0 overwrites it on each ACTION_DOWN
     * and DocumentLongClickListener reads it, so it holds the latest press, with x relative to the
     * card's parent and y based on the item view.
     */
    public final PointF touchPoint = new PointF();

    public InterlocutorDocumentViewHolder(ItemInterlocutorDocumentMessageBinding binding,
                                          Function2<? super String, ? super String, Unit> openDocFileCallback,
                                          Function1<? super String, Unit> onDownloadDocFileCallback,
                                          Function2<? super Long, ? super String, Unit> onReadCallback,
                                          Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                          Function1<? super String, Unit> onReplyClick,
                                          MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.getRoot());
        this.binding = binding;
        this.openDocFileCallback = (Function2<String, String, Unit>) openDocFileCallback;
        this.onDownloadDocFileCallback = (Function1<String, Unit>) onDownloadDocFileCallback;
        this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.loadAttachmentHandler = loadAttachmentHandler;
    }

    @Override
    public final View getMessageCell() {
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public final void bind(BaseMessageUiEntity data) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = data;
        ReceivedDocumentMessageUiEntity item = (ReceivedDocumentMessageUiEntity) data;
        ItemInterlocutorDocumentMessageBinding binding = this.binding;

        // Fires on every bind while isRead is false, with destinationId and the message id, so a
        // row rebound before the flag changes reports again.
        if (!item.isRead) {
            onReadCallback.invoke(item.destinationId, item.messageId);
        }

        binding.nameText.setText(item.name);
        binding.sentTime.setText(item.sendTime);
        // The size is formatted by Formatter.formatFileSize with units chosen for the item view's
        // context.
        binding.sizeText.setText(Formatter.formatFileSize(this.itemView.getContext(), item.sizeInBits));

        // The quoted-reply block shows only for replies and the forward header only for
        // non-replies with an author name, so at most one of them appears.
        View documentLayout = binding.interlocutorDocLl;
        documentLayout.setVisibility(item.isReply ? View.VISIBLE : View.GONE);

        View forwardLayout = binding.interlocutorMessageForwardLayout;
        boolean isForwarded = !item.isReply && item.getAuthorName() != null;
        forwardLayout.setVisibility(isForwarded ? View.VISIBLE : View.GONE);

        binding.forwardName.setText(item.getAuthorName());
        binding.replyName.setText(item.replyAuthorName);
        binding.replyQuote.setText(item.replyQuoteText);

        // The icon and the progress bar are exclusive on isLoading; the icon image is taken from
        // downloadStateMarkRes.
        ImageView downloadStateImage = binding.downloadStateImage;
        downloadStateImage.setVisibility(!item.isLoading ? View.VISIBLE : View.GONE);
        downloadStateImage.setImageResource(item.downloadStateMarkRes);

        View downloadProgress = binding.interlocutorDocFileDownloadPb;
        downloadProgress.setVisibility(item.isLoading ? View.VISIBLE : View.GONE);

        // Seeded from the registry so a rebound row shows progress already made before the next
        // callback arrives.
        binding.interlocutorDocFileDownloadPb.setProgress((int) loadAttachmentHandler.getMessageValue(item.messageId));
        registerProgress(loadAttachmentHandler, item.messageId, new DocumentProgressCallback(binding));

        View documentLayoutClick = binding.interlocutorDocLl;
        documentLayoutClick.setOnClickListener(new ReplyClickListener(item, this));

        View cellCard = binding.interlocutorDocCellCv;
        cellCard.setOnClickListener(new DocumentClickListener(item, this));

        MaterialCardView cellCardView = binding.interlocutorDocCellCv;
        View itemView = this.itemView;
        cellCardView.setOnTouchListener(new TouchPointListener(this, cellCardView, itemView, 0));

        View cellCardLong = binding.interlocutorDocCellCv;
        cellCardLong.setOnLongClickListener(new DocumentLongClickListener(this, binding, item));
    }
}
