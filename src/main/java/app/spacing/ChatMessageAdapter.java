/*
 * Shows a paged chat conversation in a RecyclerView. getItemViewType turns each ChatListItem kind
 * into an integer, onCreateViewHolder inflates the matching layout and builds a holder with the
 * callbacks, playback and media loader given to the constructor, and onBindViewHolder passes the
 * item at that position to its holder. These three methods must agree: the view type chosen for an
 * item decides the holder class, and binding casts the item to the type that holder expects.
 * DIFF_CALLBACK tells the paging diff which rows are the same (by item id) and which must be
 * rebound (by contentHash).
 */
package app.spacing;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.conversation.DownloadDocFileFunction;
import app.chat.conversation.OpenDocFileReference;
import app.chat.conversation.OpenFilePreviewFunction;
import app.chat.conversation.OpenMapFunction;
import app.chat.conversation.ResendMessageFunction;
import app.chat.conversation.SaveLocationBitmapFunction;
import app.chat.conversation.ScrollToReplyMessageFunction;
import app.chat.conversation.SendReadStatusFunction;
import app.chat.conversation.ShowActionMessagePopupFunction;

import app.chat.interlocutor.InterlocutorAudioViewHolder;
import app.chat.interlocutor.InterlocutorDocumentViewHolder;
import app.chat.interlocutor.InterlocutorLocationViewHolder;
import app.chat.interlocutor.InterlocutorTextViewHolder;
import app.chat.interlocutor.InterlocutorVideoViewHolder;
import app.chat.interlocutor.NewMessageViewHolder;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.ChatListItem;
import app.chat.mapping.MessageDateLabelUiEntity;
import app.chat.mapping.PlaceholderItem;
import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import app.chat.mapping.SendDocumentMessageUiEntity;
import app.chat.mapping.SendImageMessageUiEntity;
import app.chat.mapping.SendLocationMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.chat.mapping.SendVideoMessageUiEntity;
import app.chat.mapping.SystemMessageUiEntity;
import app.chat.mapping.UnknownItem;

import chat.message.ui.ReceivedDocumentMessageUiEntity;
import chat.message.ui.ReceivedImageMessageUiEntity;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import chat.message.ui.ReceivedTextMessageUiEntity;
import chat.message.ui.ReceivedVideoMessageUiEntity;
import chat.message.ui.SeparatorUiEntity;

import app.chat.ui.AudioMessageViewHolder;
import app.chat.ui.ChatNotificationViewHolder;
import app.chat.ui.DateLabelViewHolder;
import app.chat.ui.DocumentMessageViewHolder;
import app.chat.ui.ImageMessageViewHolder;
import app.chat.ui.LocationMessageViewHolder;
import app.chat.ui.PlaceholderViewHolder;
import app.chat.ui.TextMessageViewHolder;
import app.chat.ui.VideoMessageViewHolder;

import playback.MessagePlayback;
import app.upload.MessageCallbackRegistry;

import androidx.paging.PagingDataAdapter;

import function.BinaryFunction;
import function.TernaryFunction;
import function.UnaryFunction;

import java.text.SimpleDateFormat;
import java.util.Objects;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.IntercolutorAudioMessageBinding;
import o.chappme.chapp.android.databinding.IntercolutorDeletedMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorVideoAttachmentBinding;
import o.chappme.chapp.android.databinding.ItemMyDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyVideoAttachmentBinding;
import o.chappme.chapp.android.databinding.ListItemChatNotificationBinding;
import o.chappme.chapp.android.databinding.ListItemDateLabelBinding;
import o.chappme.chapp.android.databinding.ListItemNewMessageBinding;
import o.chappme.chapp.android.databinding.MyAudioMessageBinding;
import o.chappme.chapp.android.databinding.MyDeletedMessageBinding;

/**
 * Items come from PagingData, so a position that is not yet loaded can yield null. Holders are
 * typed as the base RecyclerView.ViewHolder because one adapter serves eighteen view types (0 to
 * 17), so each method checks or casts the concrete class itself.
 */
public final class ChatMessageAdapter extends PagingDataAdapter<ChatListItem, RecyclerView.ViewHolder> {
    /**
     * Static instance of the empty Companion class; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion();
    /**
     * One callback shared by every adapter instance and passed to the PagingDataAdapter
     * constructor, which runs it whenever new paged data is submitted to decide which rows move,
     * appear, vanish or rebind.
     */
    public static final DiffUtil.ItemCallback<ChatListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatListItem>() {
        // Every item kind is matched by its item id.
        @Override
        public final boolean areItemsTheSame(ChatListItem oldItem, ChatListItem newItem) {
            // Each same-kind branch returns the same id test as the final fallback, so for any
            // pair the result is plain id equality; Objects.equals also counts two null ids as
            // equal. For example, two SendTextMessageUiEntity values that both have id "a" are
            // treated as one row.
            if ((oldItem instanceof SendTextMessageUiEntity) && (newItem instanceof SendTextMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedTextMessageUiEntity) && (newItem instanceof ReceivedTextMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SendImageMessageUiEntity) && (newItem instanceof SendImageMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedImageMessageUiEntity) && (newItem instanceof ReceivedImageMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SendVideoMessageUiEntity) && (newItem instanceof SendVideoMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedVideoMessageUiEntity) && (newItem instanceof ReceivedVideoMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SendLocationMessageUiEntity) && (newItem instanceof SendLocationMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedLocationMessageUiEntity) && (newItem instanceof ReceivedLocationMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SendDocumentMessageUiEntity) && (newItem instanceof SendDocumentMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedDocumentMessageUiEntity) && (newItem instanceof ReceivedDocumentMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof UnknownItem) && (newItem instanceof UnknownItem)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SeparatorUiEntity) && (newItem instanceof SeparatorUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SystemMessageUiEntity) && (newItem instanceof SystemMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof MessageDateLabelUiEntity) && (newItem instanceof MessageDateLabelUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof SendAudioRecorderMessageUiEntity) && (newItem instanceof SendAudioRecorderMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            if ((oldItem instanceof ReceivedQuoteFileMessageUiEntity) && (newItem instanceof ReceivedQuoteFileMessageUiEntity)) {
                return Objects.equals(oldItem.getItemId(), newItem.getItemId());
            }
            // Reached for PlaceholderItem pairs and for pairs of different kinds; these also match
            // when their ids are equal, and areContentsTheSame then decides whether the row is
            // refreshed.
            return Objects.equals(oldItem.getItemId(), newItem.getItemId());
        }

        // DiffUtil calls this only for pairs that areItemsTheSame accepted. A false result makes
        // the row rebind with the new item, while true keeps the view as bound. Same-kind pairs
        // compare their contentHash() results, so only fields that feed contentHash can trigger a
        // refresh; a change to any other field leaves the row showing old data.
        @Override
        public final boolean areContentsTheSame(ChatListItem oldItem, ChatListItem newItem) {
            if ((oldItem instanceof SendTextMessageUiEntity) && (newItem instanceof SendTextMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof ReceivedTextMessageUiEntity) && (newItem instanceof ReceivedTextMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SendImageMessageUiEntity) && (newItem instanceof SendImageMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof ReceivedImageMessageUiEntity) && (newItem instanceof ReceivedImageMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SendVideoMessageUiEntity) && (newItem instanceof SendVideoMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof ReceivedVideoMessageUiEntity) && (newItem instanceof ReceivedVideoMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SendLocationMessageUiEntity) && (newItem instanceof SendLocationMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof ReceivedLocationMessageUiEntity) && (newItem instanceof ReceivedLocationMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SendDocumentMessageUiEntity) && (newItem instanceof SendDocumentMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof ReceivedDocumentMessageUiEntity) && (newItem instanceof ReceivedDocumentMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof UnknownItem) && (newItem instanceof UnknownItem)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SeparatorUiEntity) && (newItem instanceof SeparatorUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SystemMessageUiEntity) && (newItem instanceof SystemMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof MessageDateLabelUiEntity) && (newItem instanceof MessageDateLabelUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            if ((oldItem instanceof SendAudioRecorderMessageUiEntity) && (newItem instanceof SendAudioRecorderMessageUiEntity)) {
                return oldItem.contentHash() == newItem.contentHash();
            }
            // Besides the quote-file kind, this line answers every remaining pair: mixed kinds and
            // PlaceholderItem pairs give false. For example, two PlaceholderItem values with equal
            // ids pass areItemsTheSame but fail here, so the row is reported as changed on every
            // diff.
            return (oldItem instanceof ReceivedQuoteFileMessageUiEntity) && (newItem instanceof ReceivedQuoteFileMessageUiEntity) && oldItem.contentHash() == newItem.contentHash();
        }
    };
    /**
     * One SimpleDateFormat handed to both audio holders (view types 10 and 11). The same instance
     * serves every audio row, so a change to its pattern or time zone shows in all of them.
     */
    public final SimpleDateFormat durationFormat;
    /**
     * Given to both document holders (view types 6 and 7).
     */
    public final BinaryFunction<String, String, Unit> onDocumentClick;
    /**
     * Given to just one holder, the received-document holder (view type 7).
     */
    public final UnaryFunction<String, Unit> onAttachmentClick;
    /**
     * Given to the holders of received kinds: view types 1, 3, 5, 7, 9 and 11.
     */
    public final BinaryFunction<Long, String, Unit> onSenderClick;
    /**
     * Given to the four image and video holders (view types 2 to 5).
     */
    public final TernaryFunction<String, Boolean, Double, Unit> onMediaProgress;
    /**
     * Given to both location holders (view types 8 and 9), with a Bitmap and two strings.
     */
    public final TernaryFunction<Bitmap, String, String, Unit> onMapSnapshot;
    /**
     * Given to both location holders together with onMapSnapshot.
     */
    public final BinaryFunction<Double, Double, Unit> onLocationClick;
    /**
     * Given to every message holder, view types 0 to 11, with the message entity, a View and a
     * PointF.
     */
    public final TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress;
    /**
     * Given to the holders of sent kinds: view types 0, 2, 4, 6, 8 and 10.
     */
    public final UnaryFunction<String, Unit> onRetryClick;
    /**
     * Given to every message holder, view types 0 to 11.
     */
    public final UnaryFunction<String, Unit> onItemClick;
    /**
     * Handed to both audio holders together with durationFormat.
     */
    public final MessagePlayback audioPlayback;
    /**
     * Given to the image, video, document and audio holders (view types 2 to 7, 10 and 11); the
     * text and location holders are built without it.
     */
    public final MessageCallbackRegistry mediaLoader;


    /**
     * Binds by holder class rather than by view type. Each branch casts the holder, then casts the
     * item to the entity that getItemViewType pairs with that holder, and passes it on. Date
     * labels and chat notifications set their text view directly here; every other branch stores
     * the item on the holder and then calls its bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // PagingDataAdapter.getItem returns null for a placeholder position and also tells the
        // pager which position is in view, which can start loading the next page. A null item
        // skips binding, so the row stays as created or as last bound.
        ChatListItem item = getItem(position);
        if (item != null) {
            // Any exception from a mismatched cast or from a holder's bind is logged here. The
            // row then keeps whatever it showed before, which for a recycled holder is an earlier
            // item.
            try {
                // Each cast below holds only while getItemViewType and onCreateViewHolder keep the
                // same pairing. For example, a MessageDateLabelUiEntity gets view type 15, case 15
                // builds a DateLabelViewHolder, and this branch casts the item back to
                // MessageDateLabelUiEntity.
                if (holder instanceof DateLabelViewHolder) {
                    DateLabelViewHolder dateLabelViewHolder = (DateLabelViewHolder) holder;
                    MessageDateLabelUiEntity dateSeparatorUiEntity = (MessageDateLabelUiEntity) item;
                    dateLabelViewHolder.binding.dateLabelText.setText(dateSeparatorUiEntity.time);
                } else if (holder instanceof TextMessageViewHolder) {
                    TextMessageViewHolder textMessageViewHolder = (TextMessageViewHolder) holder;
                    SendTextMessageUiEntity sendTextMessageUiEntity = (SendTextMessageUiEntity) item;
                    // The item field is set before bind, so any holder code that reads it during
                    // or after bind sees the current message rather than one from an earlier use
                    // of this recycled holder.
                    textMessageViewHolder.item = sendTextMessageUiEntity;
                    textMessageViewHolder.bind(sendTextMessageUiEntity);
                } else if (holder instanceof InterlocutorTextViewHolder) {
                    InterlocutorTextViewHolder interlocutorTextViewHolder = (InterlocutorTextViewHolder) holder;
                    ReceivedTextMessageUiEntity receivedTextMessageUiEntity = (ReceivedTextMessageUiEntity) item;
                    interlocutorTextViewHolder.item = receivedTextMessageUiEntity;
                    interlocutorTextViewHolder.bind(receivedTextMessageUiEntity);
                } else if (holder instanceof ImageMessageViewHolder) {
                    ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) holder;
                    SendImageMessageUiEntity sendImageMessageUiEntity = (SendImageMessageUiEntity) item;
                    imageMessageViewHolder.item = sendImageMessageUiEntity;
                    imageMessageViewHolder.bind(sendImageMessageUiEntity);
                } else if (holder instanceof app.chat.interlocutor.ImageMessageViewHolder) {
                    app.chat.interlocutor.ImageMessageViewHolder interlocutorImageViewHolder = (app.chat.interlocutor.ImageMessageViewHolder) holder;
                    ReceivedImageMessageUiEntity receivedImageMessageUiEntity = (ReceivedImageMessageUiEntity) item;
                    interlocutorImageViewHolder.item = receivedImageMessageUiEntity;
                    interlocutorImageViewHolder.bind(receivedImageMessageUiEntity);
                } else if (holder instanceof InterlocutorVideoViewHolder) {
                    InterlocutorVideoViewHolder interlocutorVideoViewHolder = (InterlocutorVideoViewHolder) holder;
                    ReceivedVideoMessageUiEntity receivedVideoMessageUiEntity = (ReceivedVideoMessageUiEntity) item;
                    interlocutorVideoViewHolder.item = receivedVideoMessageUiEntity;
                    interlocutorVideoViewHolder.bind(receivedVideoMessageUiEntity);
                } else if (holder instanceof VideoMessageViewHolder) {
                    VideoMessageViewHolder videoMessageViewHolder = (VideoMessageViewHolder) holder;
                    SendVideoMessageUiEntity sendVideoMessageUiEntity = (SendVideoMessageUiEntity) item;
                    videoMessageViewHolder.item = sendVideoMessageUiEntity;
                    videoMessageViewHolder.bind(sendVideoMessageUiEntity);
                } else if (holder instanceof LocationMessageViewHolder) {
                    LocationMessageViewHolder locationMessageViewHolder = (LocationMessageViewHolder) holder;
                    SendLocationMessageUiEntity sendLocationMessageUiEntity = (SendLocationMessageUiEntity) item;
                    locationMessageViewHolder.item = sendLocationMessageUiEntity;
                    locationMessageViewHolder.bind(sendLocationMessageUiEntity);
                } else if (holder instanceof InterlocutorLocationViewHolder) {
                    InterlocutorLocationViewHolder interlocutorLocationViewHolder = (InterlocutorLocationViewHolder) holder;
                    ReceivedLocationMessageUiEntity receivedLocationMessageUiEntity = (ReceivedLocationMessageUiEntity) item;
                    interlocutorLocationViewHolder.item = receivedLocationMessageUiEntity;
                    interlocutorLocationViewHolder.bind(receivedLocationMessageUiEntity);
                } else if (holder instanceof DocumentMessageViewHolder) {
                    DocumentMessageViewHolder documentMessageViewHolder = (DocumentMessageViewHolder) holder;
                    SendDocumentMessageUiEntity sendDocumentMessageUiEntity = (SendDocumentMessageUiEntity) item;
                    documentMessageViewHolder.item = sendDocumentMessageUiEntity;
                    documentMessageViewHolder.bind(sendDocumentMessageUiEntity);
                } else if (holder instanceof InterlocutorDocumentViewHolder) {
                    InterlocutorDocumentViewHolder interlocutorDocumentViewHolder = (InterlocutorDocumentViewHolder) holder;
                    ReceivedDocumentMessageUiEntity receivedDocumentMessageUiEntity = (ReceivedDocumentMessageUiEntity) item;
                    interlocutorDocumentViewHolder.item = receivedDocumentMessageUiEntity;
                    interlocutorDocumentViewHolder.bind(receivedDocumentMessageUiEntity);
                } else if (holder instanceof AudioMessageViewHolder) {
                    AudioMessageViewHolder audioMessageViewHolder = (AudioMessageViewHolder) holder;
                    SendAudioRecorderMessageUiEntity sendAudioRecorderMessageUiEntity = (SendAudioRecorderMessageUiEntity) item;
                    audioMessageViewHolder.item = sendAudioRecorderMessageUiEntity;
                    audioMessageViewHolder.bind(sendAudioRecorderMessageUiEntity);
                } else if (holder instanceof InterlocutorAudioViewHolder) {
                    InterlocutorAudioViewHolder interlocutorAudioViewHolder = (InterlocutorAudioViewHolder) holder;
                    // The received audio holder takes a ReceivedQuoteFileMessageUiEntity, matching
                    // view type 11 in getItemViewType.
                    ReceivedQuoteFileMessageUiEntity receivedQuoteFileMessageUiEntity = (ReceivedQuoteFileMessageUiEntity) item;
                    interlocutorAudioViewHolder.item = receivedQuoteFileMessageUiEntity;
                    interlocutorAudioViewHolder.bind(receivedQuoteFileMessageUiEntity);

                } else if (!(holder instanceof ChatNotificationViewHolder)) {
                    return;
                } else {
                    ChatNotificationViewHolder chatNotificationViewHolder = (ChatNotificationViewHolder) holder;
                    SystemMessageUiEntity systemMessageUiEntity = (SystemMessageUiEntity) item;
                    // ChatNotificationViewHolder gets no callbacks in onCreateViewHolder, so
                    // filling its text is all the binding it receives.
                    chatNotificationViewHolder.binding.chatNotificationText.setText(systemMessageUiEntity.text);
                }
            } catch (Exception e) {
                // The position in the message identifies the failing row. The exception is not
                // rethrown, so one bad item does not stop the rest of the list from binding.
                Log.e("ChatMessageAdapter", "Failed to bind item at position " + position, e);
            }
        }
    }


    /**
     * Each callback parameter has its own function type but is stored in a field typed as
     * BinaryFunction, UnaryFunction or TernaryFunction, so each parameter type must be assignable
     * to its field's type for this to compile. Nothing is copied or checked for null, and holders
     * receive these exact references when they are created.
     */
    public ChatMessageAdapter(SimpleDateFormat durationDateFormat, OpenDocFileReference onDocumentClick, DownloadDocFileFunction onAttachmentClick, SendReadStatusFunction onSenderClick, OpenFilePreviewFunction onMediaProgress, SaveLocationBitmapFunction onMapSnapshot, OpenMapFunction onLocationClick, ShowActionMessagePopupFunction onMessageLongPress, ResendMessageFunction onRetryClick, ScrollToReplyMessageFunction onItemClick, MessagePlayback messagePlayback, MessageCallbackRegistry  mediaLoader) {
        // PagingDataAdapter takes its item callback as a constructor argument, so the shared
        // DIFF_CALLBACK is supplied here before any field is set.
        super(DIFF_CALLBACK);
        this.durationFormat = durationDateFormat;

        this.onDocumentClick = onDocumentClick;
        this.onAttachmentClick = onAttachmentClick;
        this.onSenderClick = onSenderClick;
        this.onMediaProgress = onMediaProgress;
        this.onMapSnapshot = onMapSnapshot;
        this.onLocationClick = onLocationClick;
        this.onMessageLongPress = onMessageLongPress;
        this.onRetryClick = onRetryClick;
        this.onItemClick = onItemClick;
        this.audioPlayback = messagePlayback;
        this.mediaLoader = mediaLoader;
    }

    /**
     * Maps the item at position i to the int that onCreateViewHolder switches on. The checks run
     * left to right and the first instanceof that holds wins. The numbers do not follow check
     * order: the location kinds get 8 and 9, while the document kinds, checked after them, get 6
     * and 7. A new kind therefore needs a number that is free in both methods.
     */
    @Override
    public final int getItemViewType(int i) {
        ChatListItem item = getItem(i);
        // A null item from an unloaded position fails every instanceof test and gets 17, as does
        // any kind not listed; 17 falls to the default case below. For example, a PlaceholderItem
        // yields 16 and a ReceivedQuoteFileMessageUiEntity yields 11.
        return item instanceof SendTextMessageUiEntity ? 0 : item instanceof ReceivedTextMessageUiEntity ? 1 : item instanceof SendImageMessageUiEntity ? 2 : item instanceof ReceivedImageMessageUiEntity ? 3 : item instanceof SendVideoMessageUiEntity ? 4 : item instanceof ReceivedVideoMessageUiEntity ? 5 : item instanceof SendLocationMessageUiEntity ? 8 : item instanceof ReceivedLocationMessageUiEntity ? 9 : item instanceof SendDocumentMessageUiEntity ? 6 : item instanceof ReceivedDocumentMessageUiEntity ? 7 : item instanceof SendAudioRecorderMessageUiEntity ? 10 : item instanceof ReceivedQuoteFileMessageUiEntity ? 11 : item instanceof UnknownItem ? 12 : item instanceof SeparatorUiEntity ? 13 : item instanceof SystemMessageUiEntity ? 14 : item instanceof MessageDateLabelUiEntity ? 15 : item instanceof PlaceholderItem ? 16 : 17;
    }

    /**
     * Creates the holder for one view type. Each case inflates its layout binding, copies the
     * callbacks that holder needs into locals and passes them to its constructor. A holder
     * receives these references once, so when it is reused for many items it keeps the same
     * callbacks.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is still passed so the root's layout parameters are resolved against it.
                LayoutInflater inflate = LayoutInflater.from(parent.getContext());
                final ItemMyTextMessageBinding binding = ItemMyTextMessageBinding.inflate(inflate, parent, false);
                final UnaryFunction onRetryClick = this.onRetryClick;
                final TernaryFunction onMessageLongPress = this.onMessageLongPress;
                final UnaryFunction onItemClick = this.onItemClick;
                // Sent text rows get the retry, long-press and item callbacks but no media loader.
                viewHolder = new TextMessageViewHolder(binding, onRetryClick, onMessageLongPress, onItemClick);

                break;
            case 1:
                LayoutInflater inflate3 = LayoutInflater.from(parent.getContext());
                final ItemInterlocutorTextMessageBinding binding2 = ItemInterlocutorTextMessageBinding.inflate(inflate3, parent, false);

                final BinaryFunction onSenderClick = this.onSenderClick;
                final TernaryFunction onMessageLongPress2 = this.onMessageLongPress;
                final UnaryFunction onItemClick2 = this.onItemClick;
                // Received text rows take onSenderClick where the sent text holder takes the retry
                // callback.
                viewHolder = new InterlocutorTextViewHolder(binding2, onSenderClick, onMessageLongPress2, onItemClick2);

                break;
            case 2:
                LayoutInflater inflate5 = LayoutInflater.from(parent.getContext());
                ItemMyImageMessageBinding binding5 = ItemMyImageMessageBinding.inflate(inflate5, parent, false);
                TernaryFunction<String, Boolean, Double, Unit> onMediaProgress = this.onMediaProgress;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress3 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onRetryClick2 = this.onRetryClick;
                UnaryFunction<String, Unit> onItemClick3 = this.onItemClick;
                MessageCallbackRegistry mediaLoader = this.mediaLoader;
                viewHolder = new ImageMessageViewHolder(binding5, onMediaProgress, onMessageLongPress3, onRetryClick2, onItemClick3, mediaLoader);
                break;
            case 3:
                LayoutInflater inflate7 = LayoutInflater.from(parent.getContext());
                ItemInterlocutorImageMessageBinding binding6 = ItemInterlocutorImageMessageBinding.inflate(inflate7, parent, false);
                TernaryFunction<String, Boolean, Double, Unit> onMediaProgress2 = this.onMediaProgress;
                BinaryFunction<Long, String, Unit> onSenderClick2 = this.onSenderClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress4 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick4 = this.onItemClick;
                MessageCallbackRegistry mediaLoader2  = this.mediaLoader;
                // Argument order differs between holders: here onMediaProgress comes before
                // onSenderClick, while the received video holder below uses the same order. Each
                // call must follow its own holder's signature.
                viewHolder = new app.chat.interlocutor.ImageMessageViewHolder(binding6, onMediaProgress2, onSenderClick2, onMessageLongPress4, onItemClick4, mediaLoader2);
                break;
            case 4:
                LayoutInflater inflate9 = LayoutInflater.from(parent.getContext());
                ItemMyVideoAttachmentBinding binding7 = ItemMyVideoAttachmentBinding.inflate(inflate9, parent, false);
                TernaryFunction<String, Boolean, Double, Unit> onMediaProgress3 = this.onMediaProgress;
                UnaryFunction<String, Unit> onRetryClick3 = this.onRetryClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress5 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick5 = this.onItemClick;

                MessageCallbackRegistry mediaLoader3  = this.mediaLoader;
                // Unlike the sent image holder, which takes long-press before retry, this video
                // holder takes retry before long-press. Swapping two UnaryFunction arguments of
                // the same type would still compile.
                viewHolder = new VideoMessageViewHolder(binding7, onMediaProgress3, onRetryClick3, onMessageLongPress5, onItemClick5, mediaLoader3);
                break;
            case 5:
                LayoutInflater inflate11 = LayoutInflater.from(parent.getContext());
                ItemInterlocutorVideoAttachmentBinding binding8 = ItemInterlocutorVideoAttachmentBinding.inflate(inflate11, parent, false);
                TernaryFunction<String, Boolean, Double, Unit> onMediaProgress4 = this.onMediaProgress;
                BinaryFunction<Long, String, Unit> onSenderClick3 = this.onSenderClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress6 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick6 = this.onItemClick;
                MessageCallbackRegistry mediaLoader4  = this.mediaLoader;
                viewHolder = new InterlocutorVideoViewHolder(binding8, onMediaProgress4, onSenderClick3, onMessageLongPress6, onItemClick6, mediaLoader4);
                break;
            case 6:
                LayoutInflater inflate13 = LayoutInflater.from(parent.getContext());
                final ItemMyDocumentMessageBinding binding9 = ItemMyDocumentMessageBinding.inflate(inflate13, parent, false);
                BinaryFunction<String, String, Unit> onDocumentClick = this.onDocumentClick;
                UnaryFunction<String, Unit> onRetryClick4 = this.onRetryClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress7 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick7 = this.onItemClick;
                MessageCallbackRegistry mediaLoader5  = this.mediaLoader;
                viewHolder = new DocumentMessageViewHolder(binding9, onDocumentClick, onRetryClick4, onMessageLongPress7, onItemClick7, mediaLoader5);
                break;
            case 7:
                LayoutInflater inflate15 = LayoutInflater.from(parent.getContext());
                ItemInterlocutorDocumentMessageBinding binding10 = ItemInterlocutorDocumentMessageBinding.inflate(inflate15, parent, false);

                BinaryFunction<String, String, Unit> onDocumentClick2 = this.onDocumentClick;
                UnaryFunction<String, Unit> onAttachmentClick = this.onAttachmentClick;
                BinaryFunction<Long, String, Unit> onSenderClick4 = this.onSenderClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress8 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick8 = this.onItemClick;
                MessageCallbackRegistry mediaLoader6  = this.mediaLoader;
                // No other holder built here gets onAttachmentClick; this one also takes
                // onDocumentClick, the sender callback and the media loader.
                viewHolder = new InterlocutorDocumentViewHolder(binding10, onDocumentClick2, onAttachmentClick, onSenderClick4, onMessageLongPress8, onItemClick8, mediaLoader6);
                break;
            case 8:
                LayoutInflater inflate17 = LayoutInflater.from(parent.getContext());
                ItemMyLocationMessageBinding binding11 = ItemMyLocationMessageBinding.inflate(inflate17, parent, false);
                TernaryFunction<Bitmap, String, String, Unit> onMapSnapshot = this.onMapSnapshot;
                BinaryFunction<Double, Double, Unit> onLocationClick = this.onLocationClick;
                UnaryFunction<String, Unit> onRetryClick5 = this.onRetryClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress9 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick9 = this.onItemClick;
                // Location holders get the map snapshot and location click callbacks and no media
                // loader.
                viewHolder = new LocationMessageViewHolder(binding11, onMapSnapshot, onLocationClick, onRetryClick5, onMessageLongPress9, onItemClick9);
                break;
            case 9:
                LayoutInflater inflate19 = LayoutInflater.from(parent.getContext());
                ItemInterlocutorLocationMessageBinding binding12 = ItemInterlocutorLocationMessageBinding.inflate(inflate19, parent, false);
                BinaryFunction<Long, String, Unit> onSenderClick5 = this.onSenderClick;
                TernaryFunction<Bitmap, String, String, Unit> onMapSnapshot2 = this.onMapSnapshot;
                BinaryFunction<Double, Double, Unit> onLocationClick2 = this.onLocationClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress10 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick10 = this.onItemClick;
                viewHolder = new InterlocutorLocationViewHolder(binding12, onSenderClick5, onMapSnapshot2, onLocationClick2, onMessageLongPress10, onItemClick10);
                break;
            case 10:
                LayoutInflater inflate21 = LayoutInflater.from(parent.getContext());
                MyAudioMessageBinding binding13 = MyAudioMessageBinding.inflate(inflate21, parent, false);
                MessagePlayback audioPlayback = this.audioPlayback;
                SimpleDateFormat durationFormat = this.durationFormat;
                UnaryFunction<String, Unit> onRetryClick6 = this.onRetryClick;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress11 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick11 = this.onItemClick;
                MessageCallbackRegistry mediaLoader7  = this.mediaLoader;
                // Both audio holders get the shared audioPlayback and durationFormat. The received
                // one (case 11) takes onSenderClick as its second-to-last argument, where this one
                // takes retry third.
                viewHolder = new AudioMessageViewHolder(binding13, audioPlayback, durationFormat, onRetryClick6, onMessageLongPress11, onItemClick11, mediaLoader7);
                break;
            case 11:
                LayoutInflater inflate23 = LayoutInflater.from(parent.getContext());
                IntercolutorAudioMessageBinding binding14 = IntercolutorAudioMessageBinding.inflate(inflate23, parent, false);
                MessagePlayback audioPlayback2 = this.audioPlayback;
                SimpleDateFormat durationFormat2 = this.durationFormat;
                TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress12 = this.onMessageLongPress;
                UnaryFunction<String, Unit> onItemClick12 = this.onItemClick;
                BinaryFunction<Long, String, Unit> onSenderClick6 = this.onSenderClick;
                MessageCallbackRegistry mediaLoader8  = this.mediaLoader;
                viewHolder = new InterlocutorAudioViewHolder(binding14, audioPlayback2, durationFormat2, onMessageLongPress12, onItemClick12, onSenderClick6, mediaLoader8);
                break;
            case 12:
                LayoutInflater inflate25 = LayoutInflater.from(parent.getContext());
                MyDeletedMessageBinding binding15 = MyDeletedMessageBinding.inflate(inflate25, parent, false);

                // View type 12 (UnknownItem) shows the MyDeletedMessageBinding layout in a
                // NewMessageViewHolder, and onBindViewHolder binds nothing to it.
                viewHolder = new NewMessageViewHolder(binding15);
                break;
            case 13:
                LayoutInflater inflate27 = LayoutInflater.from(parent.getContext());
                IntercolutorDeletedMessageBinding binding16 = IntercolutorDeletedMessageBinding.inflate(inflate27, parent, false);

                // View type 13 (SeparatorUiEntity) reuses NewMessageViewHolder with the
                // IntercolutorDeletedMessageBinding layout, which is also left unbound.
                viewHolder = new NewMessageViewHolder(binding16);
                break;
            case 14:
                LayoutInflater inflate29 = LayoutInflater.from(parent.getContext());
                ListItemChatNotificationBinding binding17 = ListItemChatNotificationBinding.inflate(inflate29, parent, false);
                // System messages (type 14): the holder gets only its binding, and
                // onBindViewHolder sets its text.
                viewHolder = new ChatNotificationViewHolder(binding17);
                break;
            case 15:
                LayoutInflater inflate31 = LayoutInflater.from(parent.getContext());
                ListItemDateLabelBinding binding18 = ListItemDateLabelBinding.inflate(inflate31, parent, false);
                // Date labels (type 15): the text is set directly in onBindViewHolder from the
                // entity's time field.
                viewHolder = new DateLabelViewHolder(binding18);
                break;
            case 16:
                LayoutInflater inflate33 = LayoutInflater.from(parent.getContext());
                ListItemNewMessageBinding binding19 = ListItemNewMessageBinding.inflate(inflate33, parent, false);
                // PlaceholderItem (type 16) shows the ListItemNewMessageBinding layout and is
                // never bound.
                viewHolder = new NewMessageViewHolder(binding19);
                break;
            default:
                // Type 17 covers null items and unlisted kinds with a plain empty View, with no
                // layout inflated. Since it has no layout parameters, RecyclerView's layout
                // manager supplies default ones.
                viewHolder = new PlaceholderViewHolder(new View(parent.getContext()));
                break;
        }
        // Never null: every view type, including unexpected ones, reaches a case or the default
        // branch.
        return viewHolder;
    }

    /**
     * Has no members; the static Companion field above holds an instance of it.
     */
    public static final class Companion {}
}
