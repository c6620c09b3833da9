/*
 * Binds one outgoing image message into a chat list row. The constructor stores the callbacks
 * supplied by the list and builds one image transformation that every bind reuses. bind fills the
 * card from a SendImageMessageUiEntity and attaches new click, touch and long-click listeners that
 * capture the current message. Those listeners read onMediaAttachmentClick, resendCallback,
 * onReplyClick, onMessageAction and lastTouchPoint from this holder, so these public fields are
 * the state shared between them.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.interlocutor.TouchPointListener;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendImageMessageUiEntity;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import enums.ActionType;
import app.image.ImageBinder;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"NullableProblems", "deprecation"})
public final class ImageMessageViewHolder extends BaseMessageViewHolder {
    // Read by TouchPointListener's image branch; its value is not used there.
    public static final int DEFAULT_OFFSET = 0;


    public final ItemMyImageMessageBinding binding;
    public final uf.q<String, Boolean, Double, Unit> onMediaAttachmentClick;
    public final uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> resendCallback;
    public final Function1<String, Unit> onReplyClick;
    // Keyed by message id: bind reads the stored progress value for the bound message from it and
    // registers an UploadProgressListener for that id.
    public final MessageCallbackRegistry loadAttachmentHandler;

    // Built once in the constructor and passed to every image load, so all binds of this holder
    // share the same crop and corner rounding.
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageLoader;

    // One PointF per holder, created once and never replaced; ImageMessageLongClickListener
    // compares its x against the attachment's edges.
    public final PointF lastTouchPoint;

    public ImageMessageViewHolder(final ItemMyImageMessageBinding binding,
                                  final uf.q<? super String, ? super Boolean, ? super Double, Unit> onMediaAttachmentClick,
                                  final uf.q<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                  final Function1<? super String, Unit> resendCallback,
                                  final Function1<? super String, Unit> onReplyClick,
                                  final MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.getRoot());
        vf.j_2.f(onMediaAttachmentClick, "onMediaAttachmentClick");
        vf.j_2.f(onMessageAction, "onMessageAction");
        vf.j_2.f(resendCallback, "resendCallback");
        vf.j_2.f(onReplyClick, "onReplyClick");
        vf.j_2.f(loadAttachmentHandler, "loadAttachmentHandler");

        ConstraintLayout root = binding.getRoot();
        vf.j_2.e(root, "binding.root");
        this.binding = binding;
        // The casts drop the wildcards so the listeners can invoke the callbacks with concrete
        // String, Boolean, Double, BaseMessageUiEntity, View and PointF arguments.
        this.onMediaAttachmentClick = (uf.q<String, Boolean, Double, Unit>) onMediaAttachmentClick;
        this.onMessageAction = (uf.q<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.resendCallback = (Function1<String, Unit>) resendCallback;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.loadAttachmentHandler = loadAttachmentHandler;
        this.lastTouchPoint = new PointF();
        Context context = binding.getRoot().getContext();
        vf.j_2.e(context, "binding.root.context");
        // Reads the message_card_radius dimension in pixels, so the image is rounded with the same
        // value that resource defines for message cards.
        int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
        // Center crop runs first and rounding second, so the corners are cut from the already
        // cropped bitmap. Margin 0 rounds at the bitmap's edge, and OTHER_BOTTOM_RIGHT rounds
        // every corner except the bottom right.
        imageLoader = new com.bumptech.glide.load.MultiTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT)
        );
    }

    @Override
    public void bind(final BaseMessageUiEntity message) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = message;
        // The cast throws ClassCastException for any other entity type, so callers must bind only
        // SendImageMessageUiEntity here.
        final SendImageMessageUiEntity imageMessage = (SendImageMessageUiEntity) message;
        ItemMyImageMessageBinding binding = this.binding;
        ImageView attachment = binding.myImageAttachmentIv;
        vf.j_2.e(attachment, "myImageAttachmentIv");
        ImageBinder.loadImage(attachment, imageMessage.imagePath, imageLoader, null);

        View attachmentProgress = binding.myImageAttachmentPb;
        vf.j_2.e(attachmentProgress, "myImageAttachmentPb");
        boolean isLoading = imageMessage.isLoading;
        // The progress bar is shown only while the message is loading and is removed from the
        // layout otherwise.
        attachmentProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The bar starts at the value the registry holds for this id, narrowed to int.
        // registerProgress then ties later updates for the same id to an UploadProgressListener on
        // this binding.
        binding.myImageAttachmentPb.setProgress((int) loadAttachmentHandler.getMessageValue(imageMessage.id));
        registerProgress(loadAttachmentHandler, imageMessage.id, new UploadProgressListener(binding));
        binding.sentTime.setText(imageMessage.sendTime);

        ImageView readMark = binding.readMark;
        Context context = itemView.getContext();
        vf.j_2.e(context, "itemView.context");
        // The read mark icon and the card colour come from resource ids carried on the entity,
        // resolved against the item view's context.
        readMark.setImageDrawable(AndroidUtils.getDrawable(context, imageMessage.sendStatusMark));

        MaterialCardView messageCell = binding.messageCellCv;
        Context context1 = itemView.getContext();
        vf.j_2.e(context1, "itemView.context");
        messageCell.setCardBackgroundColor(AndroidUtils.getColor(context1, imageMessage.cardBackgroundColorRes));
        binding.messageCellCv.setCardElevation(imageMessage.cardElevation);

        View replyLayout = binding.myImageAttachmentReplyLl;
        vf.j_2.e(replyLayout, "myImageAttachmentReplyLl");
        // The reply preview shows only for replies, but its name and quote texts below are set
        // either way.
        replyLayout.setVisibility(imageMessage.isReply ? View.VISIBLE : View.GONE);

        View forwardName = binding.myImageForwardName;
        vf.j_2.e(forwardName, "myImageForwardName");
        // The forward name appears only for a non-reply with an author name; for example, isReply
        // true with authorName set still gives GONE.
        boolean showForwardName = !imageMessage.isReply && imageMessage.authorName != null;
        forwardName.setVisibility(showForwardName ? View.VISIBLE : View.GONE);
        binding.myImageForwardName.setText(imageMessage.authorName);

        binding.replyName.setText(imageMessage.replyAuthorName);
        binding.replyQuote.setText(imageMessage.replyQuoteText);

        View replyLayoutClick = binding.myImageAttachmentReplyLl;
        vf.j_2.e(replyLayoutClick, "myImageAttachmentReplyLl");
        // Listeners are recreated on each bind because the holder is recycled. Each new listener
        // captures the message now bound, so a tap never acts on a message this row showed before.
        replyLayoutClick.setOnClickListener(new ImageReplyClickListener(imageMessage, this));
        View messageCellClick = binding.messageCellCv;
        vf.j_2.e(messageCellClick, "messageCellCv");
        messageCellClick.setOnClickListener(new ImageMessageClickListener(imageMessage, this));
        MaterialCardView messageCellTouch = binding.messageCellCv;
        vf.j_2.e(messageCellTouch, "messageCellCv");
        View itemView = this.itemView;
        vf.j_2.e(itemView, "itemView");
        // The touch listener receives this holder, the card and the item view. The long-click
        // listener added next reads lastTouchPoint from this same holder.
        messageCellTouch.setOnTouchListener(new TouchPointListener(this, messageCellTouch, itemView, 2));
        View messageCellLong = binding.messageCellCv;
        vf.j_2.e(messageCellLong, "messageCellCv");
        messageCellLong.setOnLongClickListener(new ImageMessageLongClickListener(this, imageMessage));
    }

    // Returns the card view that the click, touch and long-click listeners are set on, not the row
    // root.
    @Override
    public View getMessageCell() {
        MaterialCardView messageCell = binding.messageCellCv;
        vf.j_2.e(messageCell, "binding.messageCellCv");
        return messageCell;
    }

    // Maps the send status ordinal to its click action; 1 means the message is resent.
    public static final class ClickActionIndexMap {
        public static final int[] indexMap;

        static {
            // One slot per ActionType entry, all 0 except index 3. ImageMessageClickListener
            // indexes it by the send status ordinal, so only that ordinal resends and every other
            // one opens the image.
            int[] map = new int[ActionType.values(4).length];
            try {
                map[3] = 1;
            } catch (NoSuchFieldError ignored) {}
            indexMap = map;
        }
    }

}
