/*
 * Turns a paged list of chat items into RecyclerView rows by picking one of twenty-one inflated
 * layouts, or an empty fallback view, for each item class and then binding the item to the holder
 * built for it. getItemViewType maps the item's class to a number. onCreateViewHolder switches on
 * that number to inflate the layout and hands the holder the callbacks and the shared playback and
 * progress objects it needs. onBindViewHolder then casts the holder and the item back to the
 * matching pair and fills the row. The three tables must stay in step: a number returned for an
 * item class has to build a holder whose bind branch casts to that same class. The static
 * ItemDiffCallback tells the paging base class which rows are the same item and which need
 * redrawing.
 */
package app.ui.decoration;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.group2.ClosedGroupEventViewHolder;
import app.chat.group2.ClosedMyEventViewHolder;
import app.chat.group2.DocumentMessageViewHolder;
import app.chat.group2.EventMessageViewHolder;
import app.chat.group2.GroupAudioMessageViewHolder;
import app.chat.group2.GroupDeletedMessageViewHolder;
import app.chat.group2.GroupLocationViewHolder;
import app.chat.group2.GroupTextViewHolder;
import app.chat.group2.GroupVideoAttachmentViewHolder;
import app.chat.group2.ImageMessageViewHolder;
import app.chat.group2.MyDeletedMessageViewHolder;
import app.chat.group2.MyEventMessageViewHolder;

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

import app.chat.model2.ClosedGroupEventMessageUiEntity;
import app.chat.model2.ClosedSendEventMessageUiEntity;
import app.chat.model2.GroupAudioRecordMessageUiEntity;
import app.chat.model2.GroupDeletedMessageUiEntity;
import app.chat.model2.GroupDocumentMessageUiEntity;
import app.chat.model2.GroupImageMessageUiEntity;
import app.chat.model2.GroupLocationMessageUiEntity;
import app.chat.model2.GroupPlaceMessageUiEntity;
import app.chat.model2.GroupTextMessageUiEntity;
import app.chat.model2.GroupVideoMessageUiEntity;
import app.chat.model2.SendEventMessageUiEntity;

import app.chat.ui.AudioMessageViewHolder;
import app.chat.ui.ChatNotificationViewHolder;
import app.chat.ui.DateLabelViewHolder;
import app.chat.ui.LocationMessageViewHolder;
import app.chat.ui.PlaceholderViewHolder;
import app.chat.ui.TextMessageViewHolder;
import app.chat.ui.VideoMessageViewHolder;

import app.conversation.group.DownloadDocFileReference;
import app.conversation.group.OpenDocFileReference;
import app.conversation.group.OpenEventDetailsReference;
import app.conversation.group.OpenFilePreviewFunction;
import app.conversation.group.OpenGroupFilePreviewReference;
import app.conversation.group.OpenMapFunction;
import app.conversation.group.ResendMessageFunction;
import app.conversation.group.SaveLocationBitmapFunction;
import app.conversation.group.ScrollToReplyFunction;
import app.conversation.group.SendReadStatusFunction;
import app.conversation.group.ShowActionPopupFunction;
import app.conversation.group.ShowEventRespondActionReference;

import app.event.JoinEventStatus;

import app.upload.MessageCallbackRegistry;

import androidx.paging.PagingDataAdapter;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;
import o.chappme.chapp.android.databinding.GroupDeletedMessageBinding;
import o.chappme.chapp.android.databinding.ItemClosedGroupEventMessageBinding;
import o.chappme.chapp.android.databinding.ItemClosedMyEventMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupEventMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupVideoAttachmentBinding;
import o.chappme.chapp.android.databinding.ItemMyDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyEventMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyVideoAttachmentBinding;
import o.chappme.chapp.android.databinding.ListItemChatNotificationBinding;
import o.chappme.chapp.android.databinding.ListItemDateLabelBinding;
import o.chappme.chapp.android.databinding.ListItemNewMessageBinding;
import o.chappme.chapp.android.databinding.MyAudioMessageBinding;
import o.chappme.chapp.android.databinding.MyDeletedMessageBinding;

import playback.MessagePlayback;

/**
 * Every field is final and set once in the constructor, so all holders built by one adapter share
 * the same callback objects; the rows themselves come from the paging data held by the base class
 * and are read here only through getItem.
 */
public final class ChatMessageAdapter extends PagingDataAdapter<ChatListItem, RecyclerView.ViewHolder> {
    /**
     * The same instance goes to every audio holder built in cases 10 and 11, so any state this
     * formatter keeps is common to all audio rows of this adapter.
     */
    public final SimpleDateFormat durationFormat;
    /**
     * Takes two strings and goes to both the own document holder of case 6 and the group document
     * holder of case 7.
     */
    public final Function2<String, String, Unit> onDocumentClick;
    /**
     * Only the group document holder of case 7 receives this callback.
     */
    public final Function1<String, Unit> onFileClick;
    /**
     * Takes a bitmap and two strings; the two location holders of cases 8 and 9 receive it,
     * wrapped in a method reference to invoke.
     */
    public final Function3<Bitmap, String, String, Unit> onMapSnapshot;
    /**
     * Takes two doubles and goes to both location holders, cases 8 and 9.
     */
    public final Function2<Double, Double, Unit> onLocationClick;
    /**
     * Takes a long and a string and goes to every group-side holder that takes callbacks: cases 1,
     * 3, 5, 7, 9, 11, 18 and 20. The group deleted row of case 13 does not get it.
     */
    public final Function2<Long, String, Unit> onSenderClick;
    /**
     * Goes to the own-side holders in cases 0, 2, 4, 6, 8, 10, 17 and 19, in the places where the
     * group-side holders receive onSenderClick instead.
     */
    public final Function1<String, Unit> onLinkClick;
    /**
     * Receives the message entity, the pressed view and a point. Every message holder from case 0
     * to case 11 gets it, and the event holders use onEventLongPress instead.
     */
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageLongPress;
    /**
     * Takes a string and goes to every message holder from case 0 to case 11.
     */
    public final Function1<String, Unit> onAttachmentClick;
    /**
     * Used by the own image and video holders of cases 2 and 4; the group forms of those rows,
     * cases 3 and 5, receive onVideoAction instead.
     */
    public final Function3<String, Boolean, Double, Unit> onMediaAction;
    /**
     * Given to the group image holder of case 3 and the group video holder of case 5.
     */
    public final Function3<String, String, Double, Unit> onVideoAction;
    /**
     * Shared by all four event holders of cases 17 to 20.
     */
    public final Function1<Long, Unit> onEventClick;
    /**
     * Only the open event holders of cases 17 and 18 receive this; the closed event holders of
     * cases 19 and 20 get no long-press callback.
     */
    public final Function4<Long, JoinEventStatus, View, PointF, Unit> onEventLongPress;
    /**
     * The constructor requires this to be non-null. The audio holders of cases 10 and 11 all share
     * this one instance.
     */
    public final MessagePlayback messagePlayback;
    /**
     * Passed to the image, video, document and audio holders (cases 2 to 7, 10 and 11). Text,
     * location, deleted, notice and event rows do not receive it.
     */
    public final MessageCallbackRegistry mediaProgress;

    public static final Companion Companion = new Companion();
    /**
     * A single stateless instance serves every adapter. Because it is static, it is already set
     * when the constructor hands it to the base class, before any instance field has been
     * assigned.
     */
    public static final ItemDiffCallback itemCallback = new ItemDiffCallback();

    /**
     * Each field is typed as a Kotlin FunctionN, so each parameter type must implement the
     * matching function interface with the same argument types for these assignments to compile.
     * Each parameter name matches the field it fills, not the name of its type.
     */
    public ChatMessageAdapter(
            final SimpleDateFormat durationDateFormat,
            final OpenDocFileReference onDocumentClick,
            final DownloadDocFileReference onFileClick,
            final SaveLocationBitmapFunction onMapSnapshot,
            final OpenMapFunction onLocationClick,
            final SendReadStatusFunction onSenderClick,
            final ResendMessageFunction onLinkClick,
            final ShowActionPopupFunction onMessageLongPress,
            final ScrollToReplyFunction onAttachmentClick,
            final OpenFilePreviewFunction onMediaAction,
            final OpenGroupFilePreviewReference onVideoAction,
            final OpenEventDetailsReference onEventClick,
            final ShowEventRespondActionReference onEventLongPress,
            final MessagePlayback messagePlayback,
            final MessageCallbackRegistry mediaProgress) {
        // The base class receives the diff callback first, as Java requires the super call to come
        // first; the paging differ uses it for every page submitted later.
        super(itemCallback);
        // Only durationDateFormat and messagePlayback are checked here, and a null in either
        // throws at construction. The other arguments, including mediaProgress, are stored as
        // given even when null.
        Intrinsics.checkNotNullParameter(durationDateFormat, "durationDateFormat");
        Intrinsics.checkNotNullParameter(messagePlayback, "messagePlayback");
        this.durationFormat = durationDateFormat;
        this.onDocumentClick = onDocumentClick;
        this.onFileClick = onFileClick;
        this.onMapSnapshot = onMapSnapshot;
        this.onLocationClick = onLocationClick;
        this.onSenderClick = onSenderClick;
        this.onLinkClick = onLinkClick;
        this.onMessageLongPress = onMessageLongPress;
        this.onAttachmentClick = onAttachmentClick;
        this.onMediaAction = onMediaAction;
        this.onVideoAction = onVideoAction;
        this.onEventClick = onEventClick;
        this.onEventLongPress = onEventLongPress;
        this.messagePlayback = messagePlayback;
        this.mediaProgress = mediaProgress;
    }

    /**
     * viewType is the number getItemViewType produced for the row. Each numbered case inflates its
     * own binding with attachToParent false, because RecyclerView attaches the item view to the
     * parent itself. It then wraps that binding in the holder class that onBindViewHolder expects
     * for that number.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater;
        // Cases come in pairs from 0 to 11: each even number inflates an ItemMy or My layout, and
        // the next odd number inflates the Group layout of the same kind. 12 and 13 are the
        // deleted rows, 14 to 16 the notice, date label and new-message rows, and 17 to 20 the
        // event rows.
        switch (viewType) {
            case 0: {
                // The inflater is taken from the parent's context, so the inflated layout resolves
                // styles and resources against that context's theme.
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyTextMessageBinding binding = ItemMyTextMessageBinding.inflate(inflater, parent, false);
                // The message string only matters if inflate returned null: the check then throws
                // instead of building a holder around a null binding.
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // The own text row gets onLinkClick where the group text row of case 1 gets
                // onSenderClick, plus the long-press and attachment callbacks that every message
                // row shares.
                viewHolder = new TextMessageViewHolder(
                        binding,
                        onLinkClick,
                        onMessageLongPress,
                        onAttachmentClick
                );
            } break;
            case 1: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupTextMessageBinding binding = ItemGroupTextMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // onMessageLongPress is passed here as a method reference to invoke rather than as
                // the object itself. Either way, calls from the holder end in the same stored
                // callback.
                viewHolder = new GroupTextViewHolder(
                        binding,
                        onSenderClick,
                        onMessageLongPress::invoke,
                        onAttachmentClick
                );
            } break;
            case 2: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyImageMessageBinding binding = ItemMyImageMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026eMessageBinding::inflate)");
                // The fully qualified name selects the app.chat.ui image holder. The plain name
                // ImageMessageViewHolder in case 3 resolves through the import to the
                // app.chat.group2 class, and onBindViewHolder keeps the same split when it tests
                // holder classes.
                viewHolder = new app.chat.ui.ImageMessageViewHolder(
                        binding,
                        onMediaAction::invoke,
                        onMessageLongPress::invoke,
                        onLinkClick,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 3: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupImageMessageBinding binding = ItemGroupImageMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026eMessageBinding::inflate)");
                // The group image row takes onVideoAction rather than onMediaAction, and
                // onSenderClick in the place where the own row takes onLinkClick.
                viewHolder = new ImageMessageViewHolder(
                        binding,
                        onVideoAction,
                        onSenderClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 4: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyVideoAttachmentBinding binding = ItemMyVideoAttachmentBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tachmentBinding::inflate)");
                // The own video row passes onMediaAction as the object, whereas the own image row
                // of case 2 wraps it in a method reference; both reach the same callback.
                viewHolder = new VideoMessageViewHolder(
                        binding,
                        onMediaAction,
                        onLinkClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 5: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupVideoAttachmentBinding binding = ItemGroupVideoAttachmentBinding.inflate(inflater, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tachmentBinding::inflate)");
                // The group video row is built like the group image row of case 3: onVideoAction,
                // then onSenderClick, long press, attachment and the shared progress registry.
                viewHolder = new GroupVideoAttachmentViewHolder(
                        binding,
                        onVideoAction,
                        onSenderClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 6: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyDocumentMessageBinding binding = ItemMyDocumentMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // As with images, the fully qualified name picks the app.chat.ui document holder,
                // while the unqualified DocumentMessageViewHolder of case 7 is the imported
                // app.chat.group2 class.
                viewHolder = new app.chat.ui.DocumentMessageViewHolder(
                        binding,
                        onDocumentClick,
                        onLinkClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 7: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupDocumentMessageBinding binding = ItemGroupDocumentMessageBinding.inflate(inflater, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // This is the only holder that gets onFileClick as well as onDocumentClick, making
                // seven constructor arguments against six for the own document row.
                viewHolder = new DocumentMessageViewHolder(
                        binding,
                        onDocumentClick,
                        onFileClick,
                        onSenderClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 8: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyLocationMessageBinding binding = ItemMyLocationMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026nMessageBinding::inflate)");
                // Location rows receive the map snapshot and location callbacks but no
                // mediaProgress registry.
                viewHolder = new LocationMessageViewHolder(
                        binding,
                        onMapSnapshot::invoke,
                        onLocationClick,
                        onLinkClick,
                        onMessageLongPress::invoke,
                        onAttachmentClick
                );
            } break;
            case 9: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupLocationMessageBinding binding = ItemGroupLocationMessageBinding.inflate(inflater, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026nMessageBinding::inflate)");
                // The group location holder takes onSenderClick first, ahead of the map callbacks,
                // unlike the own location row of case 8, which ends its list with link, long press
                // and attachment.
                viewHolder = new GroupLocationViewHolder(
                        binding,
                        onSenderClick,
                        onMapSnapshot::invoke,
                        onLocationClick,
                        onMessageLongPress::invoke,
                        onAttachmentClick
                );
            } break;
            case 10: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final MyAudioMessageBinding binding = MyAudioMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026oMessageBinding::inflate)");
                // Audio holders are the only ones given messagePlayback and durationFormat, and
                // every audio row built here shares those same two instances.
                viewHolder = new AudioMessageViewHolder(
                        binding,
                        messagePlayback,
                        durationFormat,
                        onLinkClick,
                        onMessageLongPress,
                        onAttachmentClick,
                        mediaProgress
                );
            } break;
            case 11: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final GroupAudioMessageBinding binding = GroupAudioMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026oMessageBinding::inflate)");
                // Here onSenderClick comes after the attachment callback, not before the
                // long-press one as in other group rows. Any reorder must follow this holder's own
                // constructor order.
                viewHolder = new GroupAudioMessageViewHolder(
                        binding,
                        messagePlayback,
                        durationFormat,
                        onMessageLongPress,
                        onAttachmentClick,
                        onSenderClick,
                        mediaProgress
                );
            } break;
            case 12: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final MyDeletedMessageBinding binding = MyDeletedMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026dMessageBinding::inflate)");
                // getItemViewType returns 12 for UnknownItem, so those items get this layout. The
                // holder takes only the binding, and onBindViewHolder has no branch for it, so it
                // keeps its inflated content.
                viewHolder = new MyDeletedMessageViewHolder(
                        binding
                );
            } break;
            case 13: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final GroupDeletedMessageBinding binding = GroupDeletedMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026dMessageBinding::inflate)");
                // The group deleted holder takes no callbacks; onBindViewHolder only refreshes its
                // avatar.
                viewHolder = new GroupDeletedMessageViewHolder(
                        binding
                );
            } break;
            case 14: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ListItemChatNotificationBinding binding = ListItemChatNotificationBinding.inflate(inflater, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026ficationBinding::inflate)");
                // getItemViewType returns 14 for SystemMessageUiEntity. The holder's text view is
                // filled directly in onBindViewHolder.
                viewHolder = new ChatNotificationViewHolder(
                        binding
                );
            } break;
            case 15: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ListItemDateLabelBinding binding = ListItemDateLabelBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026ateLabelBinding::inflate)");
                // Built for view type 15, which getItemViewType returns for
                // MessageDateLabelUiEntity. The label text is written into the binding during
                // bind.
                viewHolder = new DateLabelViewHolder(
                        binding
                );
            } break;
            case 16: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ListItemNewMessageBinding binding = ListItemNewMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026wMessageBinding::inflate)");
                // Built for view type 16, which getItemViewType returns for PlaceholderItem.
                // onBindViewHolder has no branch for this holder, so the row shows the layout
                // exactly as inflated.
                viewHolder = new NewMessageViewHolder(
                        binding
                );
            } break;
            case 17: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemMyEventMessageBinding binding = ItemMyEventMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // Event rows get onEventClick and onEventLongPress but neither the message
                // long-press nor the attachment callback.
                viewHolder = new MyEventMessageViewHolder(
                        binding,
                        onLinkClick,
                        onEventClick,
                        onEventLongPress
                );
            } break;
            case 18: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemGroupEventMessageBinding binding = ItemGroupEventMessageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // The group event row swaps onLinkClick for onSenderClick and otherwise takes the
                // same event callbacks as case 17.
                viewHolder = new EventMessageViewHolder(
                        binding,
                        onSenderClick,
                        onEventClick,
                        onEventLongPress
                );
            } break;
            case 19: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemClosedMyEventMessageBinding binding = ItemClosedMyEventMessageBinding.inflate(inflater, parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                // Closed event rows receive onEventClick only, with no long-press callback for
                // events.
                viewHolder = new ClosedMyEventViewHolder(
                        binding,
                        onLinkClick,
                        onEventClick
                );
            } break;
            case 20: {
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                final ItemClosedGroupEventMessageBinding binding = ItemClosedGroupEventMessageBinding.inflate(inflater,
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "parent.inflateViewBindin\u2026tMessageBinding::inflate)");
                viewHolder = new ClosedGroupEventViewHolder(
                        binding,
                        onSenderClick,
                        onEventClick
                );
            } break;
            // Reached for 21, which getItemViewType returns when no class test matches or getItem
            // gives null, and for any other number. The bare View has no binding, and
            // onBindViewHolder has no branch for this holder.
            default: {
                viewHolder = new PlaceholderViewHolder(new View(parent.getContext()));
            } break;
        }
        return viewHolder;
    }

    /**
     * Each branch casts the holder and the item together, relying on the item at this position
     * being of the class that getItemViewType mapped to the holder's view type.
     */
    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // For a position the paging data has not loaded yet, getItem returns null, and then
        // nothing is bound, so the row keeps whatever its views last showed.
        final ChatListItem item = getItem(position);
        if (item != null) {
            // An exception from a cast or from a holder's bind ends the call here; the branches
            // after the failing one never run.
            try {
                // The date label is written straight into its binding without calling a bind
                // method on the holder.
                if (holder instanceof DateLabelViewHolder) {
                    final DateLabelViewHolder dateLabelHolder = (DateLabelViewHolder) holder;
                    final MessageDateLabelUiEntity dateLabelItem = (MessageDateLabelUiEntity) item;
                    dateLabelHolder.binding.dateLabelText.setText(dateLabelItem.time);
                } else if (holder instanceof TextMessageViewHolder) {
                    final TextMessageViewHolder textHolder = (TextMessageViewHolder) holder;
                    final SendTextMessageUiEntity textItem = (SendTextMessageUiEntity) item;
                    // item is assigned before bind, so anything in bind that reads the field sees
                    // this row's item rather than one left from the holder's previous position.
                    textHolder.item = textItem;
                    textHolder.bind(textItem);
                } else if (holder instanceof GroupTextViewHolder) {
                    final GroupTextViewHolder groupTextHolder = (GroupTextViewHolder) holder;
                    final GroupTextMessageUiEntity groupTextItem = (GroupTextMessageUiEntity) item;
                    groupTextHolder.item = groupTextItem;
                    groupTextHolder.bind(groupTextItem);
                } else if (holder instanceof app.chat.ui.ImageMessageViewHolder) {
                    final app.chat.ui.ImageMessageViewHolder imageHolder =
                            (app.chat.ui.ImageMessageViewHolder) holder;
                    final SendImageMessageUiEntity imageItem = (SendImageMessageUiEntity) item;
                    imageHolder.item = imageItem;
                    imageHolder.bind(imageItem);
                } else if (holder instanceof ImageMessageViewHolder) {
                    final ImageMessageViewHolder groupImageHolder = (ImageMessageViewHolder) holder;
                    final GroupImageMessageUiEntity groupImageItem = (GroupImageMessageUiEntity) item;
                    groupImageHolder.item = groupImageItem;
                    groupImageHolder.bind(groupImageItem);
                } else if (holder instanceof VideoMessageViewHolder) {
                    final VideoMessageViewHolder videoHolder = (VideoMessageViewHolder) holder;
                    final SendVideoMessageUiEntity videoItem = (SendVideoMessageUiEntity) item;
                    videoHolder.item = videoItem;
                    videoHolder.bind(videoItem);
                } else if (holder instanceof GroupVideoAttachmentViewHolder) {
                    final GroupVideoAttachmentViewHolder groupVideoHolder =
                            (GroupVideoAttachmentViewHolder) holder;
                    final GroupVideoMessageUiEntity groupVideoItem =
                            (GroupVideoMessageUiEntity) item;
                    groupVideoHolder.item = groupVideoItem;
                    groupVideoHolder.bind(groupVideoItem);
                } else if (holder instanceof LocationMessageViewHolder) {
                    final LocationMessageViewHolder locationHolder =
                            (LocationMessageViewHolder) holder;
                    final SendLocationMessageUiEntity locationItem = (SendLocationMessageUiEntity) item;
                    locationHolder.item = locationItem;
                    locationHolder.bind(locationItem);
                } else if (holder instanceof GroupLocationViewHolder) {
                    final GroupLocationViewHolder groupLocationHolder =
                            (GroupLocationViewHolder) holder;
                    final GroupLocationMessageUiEntity groupLocationItem =
                            (GroupLocationMessageUiEntity) item;
                    groupLocationHolder.item = groupLocationItem;
                    groupLocationHolder.bind(groupLocationItem);
                } else if (holder instanceof app.chat.ui.DocumentMessageViewHolder) {
                    final app.chat.ui.DocumentMessageViewHolder documentHolder =
                            (app.chat.ui.DocumentMessageViewHolder) holder;
                    final SendDocumentMessageUiEntity documentItem =
                            (SendDocumentMessageUiEntity) item;
                    documentHolder.item = documentItem;
                    documentHolder.bind(documentItem);
                } else if (holder instanceof DocumentMessageViewHolder) {
                    final DocumentMessageViewHolder groupDocumentHolder =
                            (DocumentMessageViewHolder) holder;
                    final GroupDocumentMessageUiEntity groupDocumentItem =
                            (GroupDocumentMessageUiEntity) item;
                    groupDocumentHolder.item = groupDocumentItem;
                    groupDocumentHolder.bind(groupDocumentItem);
                } else if (holder instanceof AudioMessageViewHolder) {
                    final AudioMessageViewHolder audioHolder = (AudioMessageViewHolder) holder;
                    final SendAudioRecorderMessageUiEntity audioItem =
                            (SendAudioRecorderMessageUiEntity) item;
                    audioHolder.item = audioItem;
                    audioHolder.bind(audioItem);
                } else if (holder instanceof GroupAudioMessageViewHolder) {
                    final GroupAudioMessageViewHolder groupAudioHolder =
                            (GroupAudioMessageViewHolder) holder;
                    final GroupAudioRecordMessageUiEntity groupAudioItem =
                            (GroupAudioRecordMessageUiEntity) item;
                    groupAudioHolder.item = groupAudioItem;
                    groupAudioHolder.bind(groupAudioItem);
                } else if (holder instanceof GroupDeletedMessageViewHolder) {
                    final GroupDeletedMessageViewHolder deletedHolder =
                            (GroupDeletedMessageViewHolder) holder;
                    final GroupDeletedMessageUiEntity deletedItem =
                            (GroupDeletedMessageUiEntity) item;
                    // For group deleted rows, only the sender avatar is refreshed, from four
                    // fields of the item; no item field is stored on the holder.
                    deletedHolder.binding.messageProfileAvatar.setAvatar(
                            deletedItem.senderImage,
                            deletedItem.senderName,
                            deletedItem.senderId,
                            deletedItem.senderDeleted
                    );
                } else if (holder instanceof MyEventMessageViewHolder) {
                    final MyEventMessageViewHolder myEventHolder = (MyEventMessageViewHolder) holder;
                    final SendEventMessageUiEntity eventItem = (SendEventMessageUiEntity) item;
                    // The event rows call bind without first setting an item field on the holder,
                    // unlike the message rows above.
                    myEventHolder.bind(eventItem);
                } else if (holder instanceof EventMessageViewHolder) {
                    final EventMessageViewHolder groupEventHolder =
                            (EventMessageViewHolder) holder;
                    final GroupPlaceMessageUiEntity groupEventItem = (GroupPlaceMessageUiEntity) item;
                    groupEventHolder.bind(groupEventItem);
                } else if (holder instanceof ClosedMyEventViewHolder) {
                    final ClosedMyEventViewHolder myClosedHolder =
                            (ClosedMyEventViewHolder) holder;
                    final ClosedSendEventMessageUiEntity closedItem =
                            (ClosedSendEventMessageUiEntity) item;
                    myClosedHolder.bind(closedItem);
                } else if (holder instanceof ClosedGroupEventViewHolder) {
                    final ClosedGroupEventViewHolder groupClosedHolder =
                            (ClosedGroupEventViewHolder) holder;
                    final ClosedGroupEventMessageUiEntity groupClosedItem =
                            (ClosedGroupEventMessageUiEntity) item;
                    groupClosedHolder.bind(groupClosedItem);
                } else if (holder instanceof ChatNotificationViewHolder) {
                    final ChatNotificationViewHolder notificationHolder =
                            (ChatNotificationViewHolder) holder;
                    final SystemMessageUiEntity notificationItem = (SystemMessageUiEntity) item;
                    // System notices set their text directly. Holders missing from this chain,
                    // namely MyDeletedMessageViewHolder, NewMessageViewHolder and
                    // PlaceholderViewHolder, are created but never bound here.
                    notificationHolder.binding.chatNotificationText.setText(
                            notificationItem.text
                    );
                }
            } catch (Exception e) {
                // A ClassCastException from an item that does not match its holder also lands
                // here. It is logged with the position, and the row keeps any views that were
                // already updated together with the old content of the rest.
                Log.e("ChatMessageAdapter", "Failed to bind item at position " + position, e);
            }
        }
    }

    /**
     * Returns the number that onCreateViewHolder switches on, and the first matching test wins. A
     * new item class needs a branch here, a case there and a matching pair in onBindViewHolder.
     * For example, a SendLocationMessageUiEntity returns 8, case 8 builds
     * LocationMessageViewHolder, and that holder's bind branch casts back to
     * SendLocationMessageUiEntity.
     */
    @Override
    public int getItemViewType(int position) {
        // getItem returns null for unloaded positions; null fails every instanceof test and so
        // falls through to 21 and the empty fallback view.
        ChatListItem item = getItem(position);
        if (item instanceof MessageDateLabelUiEntity) {
            return 15;
        } else if (item instanceof PlaceholderItem) {
            // PlaceholderItem gets the new-message layout of case 16, not PlaceholderViewHolder,
            // which only the default case builds.
            return 16;
        } else if (item instanceof SendTextMessageUiEntity) {
            return 0;
        } else if (item instanceof GroupTextMessageUiEntity) {
            return 1;
        } else if (item instanceof SendImageMessageUiEntity) {
            return 2;
        } else if (item instanceof GroupImageMessageUiEntity) {
            return 3;
        } else if (item instanceof SendVideoMessageUiEntity) {
            return 4;
        } else if (item instanceof GroupVideoMessageUiEntity) {
            return 5;
        } else if (item instanceof SendLocationMessageUiEntity) {
            // Location classes are tested before document classes, so the returned numbers do not
            // follow the order of the tests; only the class-to-number pairing matters.
            return 8;
        } else if (item instanceof GroupLocationMessageUiEntity) {
            return 9;
        } else if (item instanceof SendDocumentMessageUiEntity) {
            return 6;
        } else if (item instanceof GroupDocumentMessageUiEntity) {
            return 7;
        } else if (item instanceof SendAudioRecorderMessageUiEntity) {
            return 10;
        } else if (item instanceof GroupAudioRecordMessageUiEntity) {
            return 11;
        } else if (item instanceof UnknownItem) {
            // UnknownItem is shown with the own deleted-message layout of case 12, not the group
            // one.
            return 12;
        } else if (item instanceof GroupDeletedMessageUiEntity) {
            return 13;
        } else if (item instanceof SendEventMessageUiEntity) {
            return 17;
        } else if (item instanceof GroupPlaceMessageUiEntity) {
            return 18;
        } else if (item instanceof ClosedSendEventMessageUiEntity) {
            return 19;
        } else if (item instanceof ClosedGroupEventMessageUiEntity) {
            return 20;
        } else if (item instanceof SystemMessageUiEntity) {
            // SystemMessageUiEntity is the last class tested before the fallback number.
            return 14;
        } else {
            return 21;
        }
    }

    public static final class Companion {
    }

    /**
     * The paging base class passes ChatListItem values here, so the casts at the top of each
     * method hold. Both methods depend on getItemId and contentHash from ChatListItem.
     */
    private static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(
                final Object oldObject,
                final Object newObject
        ) {
            ChatListItem oldItem = (ChatListItem) oldObject;
            ChatListItem newItem = (ChatListItem) newObject;
            // A null argument passes the cast, because casting null succeeds, and then makes this
            // check throw.
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are matched by id whether or not their types agree.
            if ((oldItem instanceof MessageDateLabelUiEntity && newItem instanceof MessageDateLabelUiEntity) ||
                    (oldItem instanceof SendTextMessageUiEntity && newItem instanceof SendTextMessageUiEntity) ||
                    (oldItem instanceof GroupTextMessageUiEntity && newItem instanceof GroupTextMessageUiEntity) ||
                    (oldItem instanceof SendImageMessageUiEntity && newItem instanceof SendImageMessageUiEntity) ||
                    (oldItem instanceof GroupImageMessageUiEntity && newItem instanceof GroupImageMessageUiEntity) ||
                    (oldItem instanceof SendVideoMessageUiEntity && newItem instanceof SendVideoMessageUiEntity) ||
                    (oldItem instanceof GroupVideoMessageUiEntity && newItem instanceof GroupVideoMessageUiEntity) ||
                    (oldItem instanceof SendLocationMessageUiEntity && newItem instanceof SendLocationMessageUiEntity) ||
                    (oldItem instanceof GroupLocationMessageUiEntity && newItem instanceof GroupLocationMessageUiEntity) ||
                    (oldItem instanceof SendDocumentMessageUiEntity && newItem instanceof SendDocumentMessageUiEntity) ||
                    (oldItem instanceof GroupDocumentMessageUiEntity && newItem instanceof GroupDocumentMessageUiEntity) ||
                    (oldItem instanceof SendAudioRecorderMessageUiEntity && newItem instanceof SendAudioRecorderMessageUiEntity) ||
                    (oldItem instanceof GroupAudioRecordMessageUiEntity && newItem instanceof GroupAudioRecordMessageUiEntity) ||
                    (oldItem instanceof UnknownItem && newItem instanceof UnknownItem) ||
                    (oldItem instanceof GroupDeletedMessageUiEntity && newItem instanceof GroupDeletedMessageUiEntity) ||
                    (oldItem instanceof SendEventMessageUiEntity && newItem instanceof SendEventMessageUiEntity) ||
                    (oldItem instanceof GroupPlaceMessageUiEntity && newItem instanceof GroupPlaceMessageUiEntity) ||
                    (oldItem instanceof ClosedSendEventMessageUiEntity && newItem instanceof ClosedSendEventMessageUiEntity) ||
                    (oldItem instanceof ClosedGroupEventMessageUiEntity && newItem instanceof ClosedGroupEventMessageUiEntity) ||
                    (oldItem instanceof SystemMessageUiEntity && newItem instanceof SystemMessageUiEntity)
            ) {
                // Ids are compared with areEqual, which calls equals and accepts two nulls as
                // equal. So two items whose ids are both null count as the same item, and an item
                // with id "m1" matches any other item with id "m1".
                return Intrinsics.areEqual(oldItem.getItemId(), newItem.getItemId());
            } else {
                // Pairs of different classes reach this branch and use the same id rule, so
                // editing only the first branch would not tell them apart.
                return Intrinsics.areEqual(oldItem.getItemId(), newItem.getItemId());
            }
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted. Returning false makes
         * the adapter rebind that row through onBindViewHolder, and returning true leaves the row
         * as drawn.
         */
        @Override
        public boolean areContentsTheSame(
                final Object oldObject,
                final Object newObject
        ) {
            ChatListItem oldItem = (ChatListItem) oldObject;
            ChatListItem newItem = (ChatListItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // For two items of the same class, contents count as the same exactly when the two int
            // hashes are equal. For example, hashes 42 and 42 return true and the row is not
            // rebound, while 42 and 43 return false.
            if (oldItem instanceof MessageDateLabelUiEntity && newItem instanceof MessageDateLabelUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendTextMessageUiEntity && newItem instanceof SendTextMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupTextMessageUiEntity && newItem instanceof GroupTextMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendImageMessageUiEntity && newItem instanceof SendImageMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupImageMessageUiEntity && newItem instanceof GroupImageMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendVideoMessageUiEntity && newItem instanceof SendVideoMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupVideoMessageUiEntity && newItem instanceof GroupVideoMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendLocationMessageUiEntity && newItem instanceof SendLocationMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupLocationMessageUiEntity && newItem instanceof GroupLocationMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendDocumentMessageUiEntity && newItem instanceof SendDocumentMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupDocumentMessageUiEntity && newItem instanceof GroupDocumentMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendAudioRecorderMessageUiEntity && newItem instanceof SendAudioRecorderMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupAudioRecordMessageUiEntity && newItem instanceof GroupAudioRecordMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof UnknownItem && newItem instanceof UnknownItem) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupDeletedMessageUiEntity && newItem instanceof GroupDeletedMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SendEventMessageUiEntity && newItem instanceof SendEventMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof GroupPlaceMessageUiEntity && newItem instanceof GroupPlaceMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof ClosedSendEventMessageUiEntity && newItem instanceof ClosedSendEventMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof ClosedGroupEventMessageUiEntity && newItem instanceof ClosedGroupEventMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else if (oldItem instanceof SystemMessageUiEntity && newItem instanceof SystemMessageUiEntity) {
                return oldItem.contentHash() == newItem.contentHash();
            } else {
                // A pair of different classes that shared an id lands here and always counts as
                // changed. getItemViewType then gives the row a different number, so RecyclerView
                // binds it through a holder created for the new type.
                return false;
            }
        }
    }
}
