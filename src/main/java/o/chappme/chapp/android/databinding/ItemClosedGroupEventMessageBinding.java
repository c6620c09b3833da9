/*
 * Binds the closed group-event message layout. inflate creates
 * R.layout.item_closed_group_event_message, and bind resolves its required children by id into six
 * typed fields plus the root. bind checks nine ids in a fixed order and throws with the name of
 * the first one that is absent. Three of them, the cancelled mark, the cover card and the message
 * card, must exist but have no field. All fields are final and set once in the constructor, so a
 * binding always refers to the views of one inflated layout.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.DayView;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ItemClosedGroupEventMessageBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final DayView dayView;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView sentTime;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PersonAvatarImageView avatar;

    /**
     * Plain assignment with no checks. bind is the path that proves each view exists before
     * calling the constructor.
     */
    public ItemClosedGroupEventMessageBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull ImageView coverImage,
                                              @NonNull DayView dayView,
                                              @NonNull TextView placeText,
                                              @NonNull TextView sentTime,
                                              @NonNull TextView titleText,
                                              @NonNull PersonAvatarImageView avatar) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.dayView = dayView;
        this.placeText = placeText;
        this.sentTime = sentTime;
        this.titleText = titleText;
        this.avatar = avatar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemClosedGroupEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClosedGroupEventMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, reaches bind. A
        // non-null parent still provides the root's layout params.
        View root = inflater.inflate(R.layout.item_closed_group_event_message, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before it runs. For example, if the first three ids are present
     * but closedGroupEventDayView is missing, the break leaves id at that value and the exception
     * names it.
     */
    @NonNull
    public static ItemClosedGroupEventMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This is a presence check only; the cancelled-mark view is required but is not passed
            // to the constructor.
            id = R.id.closedGroupEventCancelledMarkTv;
            TextView closedGroupEventCancelledMarkTv = ViewBindings.findChildViewById(rootView, id);
            if (closedGroupEventCancelledMarkTv == null) {
                break missingId;
            }

            id = R.id.closedGroupEventCoverCv;
            CardView closedGroupEventCoverCv = ViewBindings.findChildViewById(rootView, id);
            if (closedGroupEventCoverCv == null) {
                break missingId;
            }

            id = R.id.closedGroupEventCoverIv;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.closedGroupEventDayView;
            DayView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.closedGroupEventPlaceTv;
            TextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.closedGroupEventSentTime;
            TextView sentTime = ViewBindings.findChildViewById(rootView, id);
            if (sentTime == null) {
                break missingId;
            }

            id = R.id.closedGroupEventTitleTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // messageCellCv is the same id the audio and event layouts in this package use for
            // their message card. Here it must exist but is not stored.
            id = R.id.messageCellCv;
            MaterialCardView messageCellCv = ViewBindings.findChildViewById(rootView, id);
            if (messageCellCv == null) {
                break missingId;
            }

            // The avatar is looked up last, so its absence is reported only when every earlier id
            // is present.
            id = R.id.messageProfileAvatar;
            PersonAvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemClosedGroupEventMessageBinding((ConstraintLayout) rootView, coverImage, dayView, placeText, sentTime, titleText, avatar);
        }
        // Converts the last id tried into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
