/*
 * Binds the group event message layout, which adds a participant count, a participants view and an
 * action text to the event fields. inflate creates R.layout.item_group_event_message and passes
 * the root to bind. bind resolves twelve ids in a fixed order and throws with the name of the
 * first one missing. It stores nine of the views plus the root; the divider, cover card and
 * message card must exist but get no field.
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
import o.chappme.chapp.android.ui.widgets.participants.ParticipantsView;

public final class ItemGroupEventMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.groupEventActionTv.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final DayView dayView;
    /**
     * Found under R.id.groupEventParticipantsCount, a TextView separate from the participants
     * view.
     */
    @NonNull
    public final TextView participantsCount;
    /**
     * Found under R.id.groupEventParticipantsView.
     */
    @NonNull
    public final ParticipantsView participantsView;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView sentTime;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PersonAvatarImageView avatar;

    /**
     * The parameter order follows the lookup order in bind. Five parameters are TextViews, so two
     * of them in swapped order would compile and bind the wrong views.
     */
    public ItemGroupEventMessageBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull TextView actionText,
                                        @NonNull ImageView coverImage,
                                        @NonNull DayView dayView,
                                        @NonNull TextView participantsCount,
                                        @NonNull ParticipantsView participantsView,
                                        @NonNull TextView placeText,
                                        @NonNull TextView sentTime,
                                        @NonNull TextView titleText,
                                        @NonNull PersonAvatarImageView avatar) {
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.coverImage = coverImage;
        this.dayView = dayView;
        this.participantsCount = participantsCount;
        this.participantsView = participantsView;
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
    public static ItemGroupEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupEventMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root itself reaches bind, while a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.item_group_event_message, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only if all twelve lookups succeed. For example, if the divider is
     * absent, id is still R.id.divider at the break, and the exception names it before any other
     * view is looked up.
     */
    @NonNull
    public static ItemGroupEventMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Checked first, so a layout lacking the divider fails before any other view is looked
            // up.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.groupEventActionTv;
            TextView groupEventActionTv = ViewBindings.findChildViewById(rootView, id);
            if (groupEventActionTv == null) {
                break missingId;
            }

            // This is a presence check only; the cover card must exist, but the binding keeps only
            // the image inside it.
            id = R.id.groupEventCoverCv;
            CardView groupEventCoverCv = ViewBindings.findChildViewById(rootView, id);
            if (groupEventCoverCv == null) {
                break missingId;
            }

            id = R.id.groupEventCoverIv;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.groupEventDayView;
            DayView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.groupEventParticipantsCount;
            TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
            if (participantsCount == null) {
                break missingId;
            }

            id = R.id.groupEventParticipantsView;
            ParticipantsView participantsView = ViewBindings.findChildViewById(rootView, id);
            if (participantsView == null) {
                break missingId;
            }

            id = R.id.groupEventPlaceTv;
            TextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.groupEventSentTime;
            TextView sentTime = ViewBindings.findChildViewById(rootView, id);
            if (sentTime == null) {
                break missingId;
            }

            id = R.id.groupEventTitleTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // messageCellCv is the message-card id also required by the other message bindings in
            // this package. Here it is checked but not stored.
            id = R.id.messageCellCv;
            MaterialCardView messageCellCv = ViewBindings.findChildViewById(rootView, id);
            if (messageCellCv == null) {
                break missingId;
            }

            id = R.id.messageProfileAvatar;
            PersonAvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemGroupEventMessageBinding((ConstraintLayout) rootView, groupEventActionTv,
                    coverImage, dayView, participantsCount, participantsView, placeText, sentTime,
                    titleText, avatar);
        }
        // Converts the id that ended the lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
