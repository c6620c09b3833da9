/*
 * RecyclerView holder for a sent document message. bind fills the name, size, time, read mark,
 * reply and forward headers and the download state from a SendDocumentMessageUiEntity. It then
 * installs new click, touch and long-click listeners that call back into the callbacks this holder
 * stores. It also hooks a progress listener into the shared MessageCallbackRegistry so download
 * progress updates the row. The PointF touchPoint is created once per holder and read by the
 * long-click listener.
 */
package app.chat.ui;

import android.graphics.PointF;
import android.text.format.Formatter;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.chat.interlocutor.MessageTouchListener;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendDocumentMessageUiEntity;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import enums.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import o.chappme.chapp.android.databinding.ItemMyDocumentMessageBinding;

public final class DocumentMessageViewHolder extends BaseMessageViewHolder {

    public final ItemMyDocumentMessageBinding binding;
    public final Function2<String, String, Unit> openDocFileCallback;
    public final Function1<String, Unit> resendCallback;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    public final MessageCallbackRegistry loadAttachmentHandler;
    /**
     * One PointF per holder, reused across binds; the long-click listener passes this same
     * instance to onMessageAction.
     */
    public final PointF touchPoint;

    @SuppressWarnings("unchecked")
    public DocumentMessageViewHolder(ItemMyDocumentMessageBinding binding,
                                     Function2<? super String, ? super String, Unit> openDocFileCallback,
                                     Function1<? super String, Unit> resendCallback,
                                     Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                     Function1<? super String, Unit> onReplyClick,
                                     MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.getRoot());
        this.binding = binding;
        // Unchecked casts narrow the `? super` parameter types to exact types so the fields can be
        // invoked directly; generics are erased, so nothing is checked at runtime.
        this.openDocFileCallback = (Function2<String, String, Unit>) openDocFileCallback;
        this.resendCallback = (Function1<String, Unit>) resendCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.loadAttachmentHandler = loadAttachmentHandler;
        this.touchPoint = new PointF();
    }

    @Override
    public final void bind(BaseMessageUiEntity messageUiEntity) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = messageUiEntity;
        // bind must only receive document entities; any other subtype throws ClassCastException
        // here.
        SendDocumentMessageUiEntity documentEntity = (SendDocumentMessageUiEntity) messageUiEntity;
        binding.docName.setText(documentEntity.name);
        // Formatter.formatFileSize turns the numeric size into a locale-aware string with units
        // for this context.
        binding.docSize.setText(Formatter.formatFileSize(this.itemView.getContext(), documentEntity.sizeInBits));
        binding.sentTime.setText(documentEntity.sendTime);
        binding.readMark.setImageDrawable(AndroidUtils.getDrawable(this.itemView.getContext(), documentEntity.sendStatusMark));

        // When a message is a reply, the reply block is shown and the forward header below is
        // hidden, so the two never appear together.
        binding.myDocReplyLl.setVisibility(documentEntity.isReply ? View.VISIBLE : View.GONE);

        // The forward header needs both conditions: not a reply and a non-null authorName. A null
        // author or a reply hides it.
        binding.myMessageForwardLayout.setVisibility(!documentEntity.isReply && documentEntity.authorName != null ? View.VISIBLE : View.GONE);

        binding.forwardName.setText(documentEntity.authorName);
        binding.replyName.setText(documentEntity.replyAuthorName);
        binding.replyQuote.setText(documentEntity.replyQuoteText);
        // The state icon and the progress bar are set from the same flag, so exactly one of them
        // is visible.
        binding.myDocFileDownloadStateIv.setVisibility(documentEntity.isLoading ? View.GONE : View.VISIBLE);
        binding.myDocFileDownloadPb.setVisibility(documentEntity.isLoading ? View.VISIBLE : View.GONE);
        // The initial progress is read from the registry by message id and cast to int, so a
        // recycled row starts from the stored value rather than a stale one.
        binding.myDocFileDownloadPb.setProgress((int) loadAttachmentHandler.getMessageValue(documentEntity.id));
        // Live updates arrive through DocumentProgressListener, which writes to
        // binding.downloadProgress.
        registerProgress(loadAttachmentHandler, documentEntity.id, new DocumentProgressListener(binding));

        // New listeners are created on every bind and replace the old ones, so a recycled holder
        // acts on the entity it now shows.
        binding.myDocReplyLl.setOnClickListener(new DocumentReplyClickListener(documentEntity, this));
        binding.myDocCellCv.setOnClickListener(new DocumentCellClickListener(documentEntity, this));
        // The touch listener on the card gets this holder, the card and the row root.
        binding.myDocCellCv.setOnTouchListener(new MessageTouchListener(this, binding.myDocCellCv, this.itemView, 3));
        binding.myDocCellCv.setOnLongClickListener(new DocumentLongClickListener(this, binding, documentEntity));
    }

    @Override
    public final View getMessageCell() {
        // The card view is what this holder exposes as its message cell.
        MaterialCardView docCard = binding.myDocCellCv;
        return docCard;
    }

    // Maps a send state ordinal to its switch case; case 1 is the state that offers a resend.
    public static final class ActionTypeMap {
        public static final int[] indexMap;

        static {
            // Java zero-fills the array, which has one slot per ActionType value, so every ordinal
            // maps to the default case unless it is set below.
            int[] map = new int[ActionType.values(4).length];
            try {
                // Ordinal 3 is the only slot set to 1, which routes it to the resend branch of
                // DocumentCellClickListener.
                map[3] = 1;
            } catch (NoSuchFieldError e) {}
            indexMap = map;
        }
    }
}
