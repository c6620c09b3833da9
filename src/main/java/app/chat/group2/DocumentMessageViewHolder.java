/*
 * Binds a group document message into a reused list row and wires up its interactions. The
 * constructor checks and stores the callbacks and the attachment progress registry. bind fills the
 * sender, name, time, size, reply and forward views, reports unread messages, and shows either the
 * file state icon or a progress bar. Progress starts from the registry's current value and is then
 * registered for updates. New click, touch and long-click listeners are installed on every bind so
 * they act on the message just bound.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupDocumentMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.upload.MessageCallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.databinding.ItemGroupDocumentMessageBinding;

public final class DocumentMessageViewHolder extends BaseMessageViewHolder {

  public final ItemGroupDocumentMessageBinding binding;
  public final Function2<String, String, Unit> openDocFileCallback;
  public final Function1<String, Unit> onDownloadDocFileCallback;
  public final Function2<Long, String, Unit> onReadCallback;
  public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function1<String, Unit> onReplyClick;
  public final MessageCallbackRegistry loadAttachmentHandler;
  public final PointF pointerPosition;

  public DocumentMessageViewHolder(ItemGroupDocumentMessageBinding binding, Function2<? super String, ? super String, Unit> openDocFileCallback, Function1<? super String, Unit> onDownloadDocFileCallback, Function2<? super Long, ? super String, Unit> onReadCallback, Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction, Function1<? super String, Unit> onReplyClick, MessageCallbackRegistry loadAttachmentHandler) {
    // binding.rootLayout is read before any check, so a null binding fails here with
    // NullPointerException; the checks below cover only the callbacks and the registry.
    super(binding.rootLayout);
    Intrinsics.checkNotNullParameter(openDocFileCallback, "openDocFileCallback");
    Intrinsics.checkNotNullParameter(onDownloadDocFileCallback, "onDownloadDocFileCallback");
    Intrinsics.checkNotNullParameter(onReadCallback, "onReadCallback");
    Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");
    Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
    Intrinsics.checkNotNullParameter(loadAttachmentHandler, "loadAttachmentHandler");
    ConstraintLayout root = binding.rootLayout;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    this.binding = binding;
    // These casts drop the wildcard bounds so the fields can be invoked with concrete argument
    // types; as generic casts they do no runtime check.
    this.openDocFileCallback = (Function2<String, String, Unit>) openDocFileCallback;
    this.onDownloadDocFileCallback = (Function1<String, Unit>) onDownloadDocFileCallback;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    this.loadAttachmentHandler = loadAttachmentHandler;
    // Shared pointer position that DocumentLongClickListener reads when deciding whether a long
    // press hit the card.
    pointerPosition = new PointF();
  }

  @Override public final View getMessageCell() {
    ConstraintLayout root = binding.rootLayout;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override public final void bind(BaseMessageUiEntity uiEntity) {
    // uiEntity must be a GroupDocumentMessageUiEntity; any other BaseMessageUiEntity throws
    // ClassCastException here.
    GroupDocumentMessageUiEntity message = (GroupDocumentMessageUiEntity) uiEntity;
    ItemGroupDocumentMessageBinding binding = this.binding;
    // Fires on every bind of an unread message, including rebinds of the same row, until the
    // entity passed in has isRead set.
    if (!message.isRead) {
      onReadCallback.invoke(message.destinationId, message.messageId);
    }
    binding.avatar.setProfile(message.senderImage, message.senderName, message.senderId, message.senderDeleted);
    binding.profileName.setText(message.senderName);
    binding.nameText.setText(message.name);
    binding.sentTime.setText(message.sendTime);
    View docLayout = binding.docLayout;
    Intrinsics.checkNotNullExpressionValue(docLayout, "groupDocLl");
    // The reply block and the forward layout never show together: the forward layout needs both a
    // non-reply message and a non-null forwardName.
    docLayout.setVisibility(message.isReply ? View.VISIBLE : View.GONE);
    View forwardLayout = binding.forwardLayout;
    Intrinsics.checkNotNullExpressionValue(forwardLayout, "groupDocForwardLayout");
    forwardLayout.setVisibility((!message.isReply && null != message.forwardName) ? View.VISIBLE : View.GONE);
    binding.forwardName.setText(message.forwardName);
    binding.replyName.setText(message.replyAuthorName);
    binding.replyQuote.setText(message.replyQuoteText);
    // Formatter.formatFileSize turns the count into a short localized size string with a unit
    // suffix.
    binding.sizeText.setText(Formatter.formatFileSize(itemView.getContext(), message.sizeInBits));
    ImageView imageView = binding.fileStateIcon;
    Intrinsics.checkNotNullExpressionValue(imageView, "onBind$lambda$4$lambda$0");
    // The state icon and the progress bar use opposite conditions on isLoading, so exactly one of
    // them is visible.
    imageView.setVisibility(!message.isLoading ? View.VISIBLE : View.GONE);
    imageView.setImageResource(message.downloadStateMarkRes);
    View progressBar = binding.downloadProgress;
    Intrinsics.checkNotNullExpressionValue(progressBar, "interlocutorDocFileDownloadPb");
    progressBar.setVisibility(message.isLoading ? View.VISIBLE : View.GONE);
    // Seeds the bar with the registry's current value, truncated to int, so the bar shows that
    // value before any later update arrives.
    binding.downloadProgress.setProgress((int) loadAttachmentHandler.getMessageValue(message.messageId));
    registerProgress(loadAttachmentHandler, message.messageId, (kotlin.jvm.functions.Function1) new DocumentProgressAction(binding));
    View docLayout2 = binding.docLayout;
    Intrinsics.checkNotNullExpressionValue(docLayout2, "groupDocLl");
    // Listeners are rebuilt here, not in the constructor, because the holder is reused for
    // different messages and each listener captures the message. Setting a new listener replaces
    // the previous one.
    docLayout2.setOnClickListener(new TextMessageClickListener(message, this));
    View cellCard = binding.cellCard;
    Intrinsics.checkNotNullExpressionValue(cellCard, "groupDocCellCv");
    cellCard.setOnClickListener(new MessageActionClickListener(message, this));
    View cellCard2 = binding.cellCard;
    Intrinsics.checkNotNullExpressionValue(cellCard2, "groupDocCellCv");
    View view = this.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "itemView");
    cellCard2.setOnTouchListener(new MessageTouchListener2(this, view));
    View cellCard3 = binding.cellCard;
    Intrinsics.checkNotNullExpressionValue(cellCard3, "groupDocCellCv");
    cellCard3.setOnLongClickListener(new DocumentLongClickListener(this, binding, message));
  }
}
