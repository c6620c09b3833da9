/*
 * Paged list of group events, interleaved with date headers, for a RecyclerView. Items come from
 * PagingDataAdapter and are diffed with GroupEventDiffCallback by item id and content hash.
 * getItemViewType returns 1 for DateLabelEventsUiEntity and 0 for anything else.
 * onCreateViewHolder picks the matching binding from that type, and onBindViewHolder casts the
 * holder and item on the same basis. Event rows get a rounded image, a cancel badge, tinted
 * address text, a going count, and a click listener that reports the event id to openEventDetail.
 */
package app.events.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import feed.DateLabelEventsUiEntity;
import feed.EventGroupPreviewUiEntity;
import feed.FeedItem;


import app.image.ImageBinder;

import kotlin.Unit;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemDateLabelBinding;
import o.chappme.chapp.android.databinding.ListItemGroupEventBinding;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import kotlin.jvm.functions.Function1;

import app.ui.AndroidUtils;

import util.j_2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class GroupEventAdapter extends PagingDataAdapter<FeedItem, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Receives an event's id when its row is tapped. It is handed to each GroupEventViewHolder and
     * read from there by GroupEventClickListener.
     */
    public final Function1<Long, Unit> openEventDetail;

    public GroupEventAdapter() {
        // Without a callback, taps are routed to NoOpOpenEventDetail and do nothing.
        this(NoOpOpenEventDetail.INSTANCE);
    }

    public GroupEventAdapter(Function1<? super Long, Unit> openEventDetail) {
        super(new GroupEventDiffCallback());
        j_2.f(openEventDetail, "openEventDetail");
        this.openEventDetail = (Function1<Long, Unit>) openEventDetail;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.f(holder, "holder");
        // getItem returns null for a placeholder that has not loaded yet; the row is then left as
        // it is.
        FeedItem item = (FeedItem) getItem(position);
        if (item == null) {
            return;
        }
        // Header rows only set the date text.
        if (holder instanceof DateLabelViewHolder) {
            DateLabelViewHolder dateLabelViewHolder = (DateLabelViewHolder) holder;
            DateLabelEventsUiEntity dateLabel = (DateLabelEventsUiEntity) item;
            dateLabelViewHolder.binding.dateLabelText.setText(dateLabel.time);
            return;
        }
        // Any holder that is not a date label is assumed to be an event row. This matches
        // getItemViewType, which gives type 0 to every non-label item.
        GroupEventViewHolder groupEventViewHolder = (GroupEventViewHolder) holder;
        EventGroupPreviewUiEntity event = (EventGroupPreviewUiEntity) item;
        ListItemGroupEventBinding listItemGroupEventBinding = groupEventViewHolder.binding;
        ImageView imageView = listItemGroupEventBinding.image;
        j_2.e(imageView, "itemGroupEventIv");
        String imageUrl = event.imageUrl;
        // Center-crop and then round all corners, with the radius fixed at 8dp converted to pixels
        // for this device. For example, on a density of 2.0 this gives 16px. Both transformations
        // are rebuilt on every bind.
        Transformation[] transformationArr = new Transformation[2];
        transformationArr[0] = new CenterCrop();
        Context context = groupEventViewHolder.itemView.getContext();
        j_2.e(context, "itemView.context");
        int iDpToPx = AndroidUtils.dpToPx(context, 8);
        transformationArr[1] = new jp.wasabeef.glide.transformations.RoundedCornersTransformation(iDpToPx, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
        // The placeholder drawable is passed along with the URL for when no image is shown.
        ImageBinder.bind(imageView, imageUrl, new MultiTransformation<>(transformationArr), R.drawable.ic_event_placeholder);
        View view = listItemGroupEventBinding.cancelLabel;
        j_2.e(view, "itemGroupEventCancelLabel");
        // 0 and 8 are View.VISIBLE and View.GONE, so the cancel label shows only for canceled
        // events and takes no space otherwise.
        view.setVisibility(event.canceled ? 0 : 8);
        listItemGroupEventBinding.date.setText(event.dateText);
        listItemGroupEventBinding.title.setText(event.title);
        listItemGroupEventBinding.address.setText(event.addressText);
        Context context2 = groupEventViewHolder.itemView.getContext();
        j_2.e(context2, "itemView.context");
        // The address colour and icon are both chosen per event from its resource ids, and the
        // same colour tints the icon and the text.
        int color = AndroidUtils.getColor(context2, event.addressColorRes);
        Context context3 = groupEventViewHolder.itemView.getContext();
        j_2.e(context3, "itemView.context");
        Drawable drawable = AndroidUtils.getDrawable(context3, event.addressIconRes);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable.mutate();
            drawable.setTint(color);
            TextView textView = listItemGroupEventBinding.address;
            j_2.e(textView, "itemGroupEventAddress");
            // Layout direction 0 is left-to-right, and the icon goes on the left; 1 is
            // right-to-left, and the icon goes on the right. For any other value no icon is set.
            int layoutDirection = textView.getResources().getConfiguration().getLayoutDirection();
            if (layoutDirection != 0) {
                if (layoutDirection == 1) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                }
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        }
        // The text colour is set even when no icon drawable was found.
        listItemGroupEventBinding.address.setTextColor(color);
        listItemGroupEventBinding.goingCount.setText(String.valueOf(event.goingCount));
        View root = groupEventViewHolder.binding.root;
        j_2.e(root, "binding.root");
        // A new listener per bind captures this row's event, so a recycled view reports the
        // current event's id.
        root.setOnClickListener(new GroupEventClickListener(groupEventViewHolder, event));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // A null placeholder is not a DateLabelEventsUiEntity, so it gets type 0 and an event-row
        // holder.
        if (((FeedItem) getItem(position)) instanceof DateLabelEventsUiEntity) {
            return 1;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        // Type 1 inflates the date-label layout; any other type inflates the event layout.
        if (viewType == 1) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            j_2.e(layoutInflaterFrom, "from(context)");
            ListItemDateLabelBinding listItemDateLabelBindingInflate = ListItemDateLabelBinding.inflate(layoutInflaterFrom, parent, false);
            j_2.e(listItemDateLabelBindingInflate, "parent.inflateViewBindin…ateLabelBinding::inflate)");
            return new DateLabelViewHolder(listItemDateLabelBindingInflate);
        }
        LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
        j_2.e(layoutInflaterFrom2, "from(context)");
        ListItemGroupEventBinding listItemGroupEventBindingInflate = ListItemGroupEventBinding.inflate(layoutInflaterFrom2, parent, false);
        j_2.e(listItemGroupEventBindingInflate, "parent.inflateViewBindin…oupEventBinding::inflate)");
        // The adapter's callback is passed into the holder so the click listener can reach it.
        return new GroupEventViewHolder(listItemGroupEventBindingInflate, this.openEventDetail);
    }

    public static final class Companion {
    }

    public static final class GroupEventDiffCallback extends DiffUtil.ItemCallback<FeedItem> {
        @Override
        public final boolean areItemsTheSame(FeedItem oldItem, FeedItem newItem) {
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            // Two items are the same entry when their getItemId values match.
            return oldItem.getItemId() == newItem.getItemId();
        }

        @Override
        public final boolean areContentsTheSame(FeedItem oldItem, FeedItem newItem) {
            j_2.f(oldItem, "oldItem");
            j_2.f(newItem, "newItem");
            // Contents are unchanged when contentHash values match; a changed hash rebinds the
            // row.
            return oldItem.contentHash() == newItem.contentHash();
        }
    }

    public final class DateLabelViewHolder extends RecyclerView.ViewHolder {
        public final ListItemDateLabelBinding binding;

        public DateLabelViewHolder(ListItemDateLabelBinding listItemDateLabelBinding) {
            super(listItemDateLabelBinding.root);
            this.binding = listItemDateLabelBinding;
        }
    }

    public final class GroupEventViewHolder extends RecyclerView.ViewHolder {
        public final ListItemGroupEventBinding binding;
        /**
         * The per-row copy of the adapter's openEventDetail; GroupEventClickListener calls it.
         */
        public final Function1<Long, Unit> openEventDetail;

        public GroupEventViewHolder(ListItemGroupEventBinding listItemGroupEventBinding, Function1 openEventDetail) {
            super(listItemGroupEventBinding.root);
            j_2.f(openEventDetail, "openEventDetail");
            this.binding = listItemGroupEventBinding;
            this.openEventDetail = openEventDetail;
        }
    }
}
