/*
 * Binds one outgoing location message into a chat list row. The constructor stores the callbacks
 * supplied by the list and builds one image transformation that every bind reuses. When the entity
 * has a stored image path, bind shows that image. When the path is empty, it shows a live map
 * whose setup continues in LocationMapReadyCallback and LocationMapLoadedCallback, which hold this
 * binding and holder. It then fills the card and attaches new listeners that capture the current
 * message.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendLocationMessageUiEntity;
import app.chat.interlocutor.MessageTouchListener2;
import app.ui.AndroidUtils;
import enums.ActionType;
import app.image.ImageBinder;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"NullableProblems", "deprecation"})
public final class LocationMessageViewHolder extends BaseMessageViewHolder {

    public final ItemMyLocationMessageBinding binding;
    public final uf.q<Bitmap, String, String, Unit> saveBitmapCallback;
    public final Function2<Double, Double, Unit> openMapCallback;
    public final Function1<String, Unit> resendCallback;
    public final uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;

    // Built once in the constructor and shared by every stored-image load this holder makes.
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageLoader;

    // One PointF per holder, never replaced; the touch and long-click listeners reach it through
    // this holder.
    public final PointF lastTouchPoint;

    public LocationMessageViewHolder(final ItemMyLocationMessageBinding binding,
                                     final uf.q<? super Bitmap, ? super String, ? super String, Unit> saveBitmapCallback,
                                     final Function2<? super Double, ? super Double, Unit> openMapCallback,
                                     final Function1<? super String, Unit> resendCallback,
                                     final uf.q<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                     final Function1<? super String, Unit> onReplyClick) {
        super(binding.getRoot());
        vf.j_2.f(saveBitmapCallback, "saveBitmapCallback");
        vf.j_2.f(openMapCallback, "openMapCallback");
        vf.j_2.f(resendCallback, "resendCallback");
        vf.j_2.f(onMessageAction, "onMessageAction");
        vf.j_2.f(onReplyClick, "onReplyClick");

        ConstraintLayout root = binding.getRoot();
        vf.j_2.e(root, "binding.root");
        this.binding = binding;
        // The casts drop the wildcards so the callbacks can be invoked with concrete Bitmap,
        // String, Double, BaseMessageUiEntity, View and PointF arguments.
        this.saveBitmapCallback = (uf.q<Bitmap, String, String, Unit>) saveBitmapCallback;
        this.openMapCallback = (Function2<Double, Double, Unit>) openMapCallback;
        this.resendCallback = (Function1<String, Unit>) resendCallback;
        this.onMessageAction = (uf.q<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.lastTouchPoint = new PointF();
        Context context = binding.getRoot().getContext();
        vf.j_2.e(context, "binding.root.context");
        // Reads the message_card_radius dimension in pixels, so the image is rounded with the same
        // value that resource defines for message cards.
        int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
        // Center crop runs before rounding, so the corners are cut from the cropped bitmap. Every
        // corner except the bottom right is rounded.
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
        // SendLocationMessageUiEntity here.
        final SendLocationMessageUiEntity locationMessage = (SendLocationMessageUiEntity) message;
        ItemMyLocationMessageBinding binding = this.binding;
        ImageView locationIcon = binding.myLocationIv;
        // Clipping to the outline lets the view's outline shape trim the image. It is set before
        // either branch, so it holds whichever branch runs.
        locationIcon.setClipToOutline(true);
        // imagePath must not be null because its length is read. An empty string selects the live
        // map, and any other string selects the stored image.
        boolean isImagePathEmpty = locationMessage.imagePath.length() == 0;
        if (isImagePathEmpty) {
            // Without a stored image the location is shown on a live map.
            ItemMyLocationMessageBinding mapBinding = this.binding;
            mapBinding.myLocationMapView.b(null);
            mapBinding.myLocationMapView.e();
            View map = mapBinding.myLocationMapView;
            vf.j_2.e(map, "myLocationMapView");
            map.setVisibility(View.VISIBLE);
            ImageView locationIconView = mapBinding.myLocationIv;
            vf.j_2.e(locationIconView, "myLocationIv");
            locationIconView.setVisibility(View.GONE);
            // The ready callback carries this message, binding and holder, so the map setup and
            // the later snapshot can reach them after bind returns.
            LocationMapReadyCallback mapReadyCallback = new LocationMapReadyCallback(locationMessage, mapBinding, this);
            mapBinding.myLocationMapView.a(mapReadyCallback);
        } else if (!isImagePathEmpty) {
            ImageView locationIconImage = this.binding.myLocationIv;
            vf.j_2.e(locationIconImage, "binding.myLocationIv");
            // The map is hidden here and shown in the other branch, so a recycled row that last
            // showed a live map never shows both views.
            this.binding.myLocationMapView.setVisibility(View.GONE);
            locationIconImage.setVisibility(View.VISIBLE);
            // Loads the stored image with the transformation built in the constructor.
            ImageBinder.loadImage(locationIconImage, locationMessage.imagePath, imageLoader, null);
        }

        // Name, address and send time are set on every bind, whichever branch showed the location.
        binding.name.setText(locationMessage.locationName);
        binding.address.setText(locationMessage.locationAddress);

        binding.sentTime.setText(locationMessage.sendTime);

        ImageView readMark = binding.readMark;
        Context context = itemView.getContext();
        vf.j_2.e(context, "itemView.context");
        // The read mark icon and the card colour come from resource ids carried on the entity,
        // resolved against the item view's context.
        readMark.setImageDrawable(AndroidUtils.getDrawable(context, locationMessage.sendStatusMark));
        MaterialCardView messageCell = binding.messageCellCv;
        Context context1 = itemView.getContext();
        vf.j_2.e(context1, "itemView.context");
        messageCell.setCardBackgroundColor(AndroidUtils.getColor(context1, locationMessage.cardBackgroundColorRes));
        binding.messageCellCv.setCardElevation(locationMessage.cardElevation);

        View replyLayout = binding.myLocationReplyLl;
        vf.j_2.e(replyLayout, "myLocationReplyLl");
        // The reply preview shows only for replies, but its name and quote texts below are set
        // either way.
        replyLayout.setVisibility(locationMessage.isReply ? View.VISIBLE : View.GONE);

        View forwardName = binding.myLocationForwardName;
        vf.j_2.e(forwardName, "myLocationForwardName");
        // The forward name appears only for a non-reply with an author name; for example, isReply
        // true with authorName set still gives GONE.
        boolean showForwardName = !locationMessage.isReply && locationMessage.authorName != null;
        forwardName.setVisibility(showForwardName ? View.VISIBLE : View.GONE);
        binding.myLocationForwardName.setText(locationMessage.authorName);

        binding.replyName.setText(locationMessage.replyAuthorName);
        binding.replyQuote.setText(locationMessage.replyQuoteText);

        View replyLayoutClick = binding.myLocationReplyLl;
        vf.j_2.e(replyLayoutClick, "myLocationReplyLl");
        // Listeners are recreated on each bind because the holder is recycled, so each one
        // captures the message now bound rather than one this row showed before.
        replyLayoutClick.setOnClickListener(new LocationReplyClickListener(locationMessage, this));
        View messageCellClick = binding.messageCellCv;
        vf.j_2.e(messageCellClick, "messageCellCv");
        messageCellClick.setOnClickListener(new ActionClickListener(locationMessage, this));
        MaterialCardView messageCellTouch = binding.messageCellCv;
        vf.j_2.e(messageCellTouch, "messageCellCv");
        View itemView = this.itemView;
        vf.j_2.e(itemView, "itemView");
        // The touch listener and the long-click listener set next both receive this holder; the
        // long-click listener also gets the binding.
        messageCellTouch.setOnTouchListener(new MessageTouchListener2(this, messageCellTouch, itemView, 3));
        View messageCellLong = binding.messageCellCv;
        vf.j_2.e(messageCellLong, "messageCellCv");
        messageCellLong.setOnLongClickListener(new LocationLongClickListener(this, binding, locationMessage));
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
            // One slot per ActionType entry, all 0 except index 3, which is the only send status
            // ordinal mapped to resending.
            int[] map = new int[ActionType.values(4).length];
            try {
                map[3] = 1;
            } catch (NoSuchFieldError ignored) {}
            indexMap = map;
        }
    }

}
