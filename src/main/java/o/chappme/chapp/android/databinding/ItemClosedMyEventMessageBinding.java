/*
 * Binds the closed event message layout that has a read mark and no avatar. inflate creates
 * R.layout.item_closed_my_event_message and hands the root to bind. bind checks nine ids in a
 * fixed order, throws with the name of the first one missing, and otherwise stores six of the
 * views plus the root. The closed mark, cover card and message card must be present but get no
 * field.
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

public final class ItemClosedMyEventMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind only produces a binding when the root is a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final DayView dayView;
    @NonNull
    public final TextView placeText;
    /**
     * Found under R.id.closedMyMessageReadMark; the matching group layout has no such view.
     */
    @NonNull
    public final ImageView readMark;
    @NonNull
    public final TextView sentTime;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order matches the lookup order in bind. Because three parameters are
     * TextViews, swapping two of them would still compile.
     */
    public ItemClosedMyEventMessageBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView coverImage,
                                           @NonNull DayView dayView,
                                           @NonNull TextView placeText,
                                           @NonNull ImageView readMark,
                                           @NonNull TextView sentTime,
                                           @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.dayView = dayView;
        this.placeText = placeText;
        this.readMark = readMark;
        this.sentTime = sentTime;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemClosedMyEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClosedMyEventMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the root itself is returned and bound, while a
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_closed_my_event_message, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all nine ids resolve under rootView. Otherwise id keeps the
     * first missing one, for example R.id.closedMyMessageReadMark if only the views after the
     * place text are absent.
     */
    @NonNull
    public static ItemClosedMyEventMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This is a presence check only; a layout without this id fails before any other
            // lookup.
            id = R.id.closedMyMessageClosedMarkTv;
            TextView closedMyMessageClosedMarkTv = ViewBindings.findChildViewById(rootView, id);
            if (closedMyMessageClosedMarkTv == null) {
                break missingId;
            }

            id = R.id.closedMyMessageCoverCv;
            CardView closedMyMessageCoverCv = ViewBindings.findChildViewById(rootView, id);
            if (closedMyMessageCoverCv == null) {
                break missingId;
            }

            id = R.id.closedMyMessageCoverIv;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.closedMyMessageDayView;
            DayView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.closedMyMessageEventPlaceTv;
            TextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.closedMyMessageReadMark;
            ImageView readMark = ViewBindings.findChildViewById(rootView, id);
            if (readMark == null) {
                break missingId;
            }

            id = R.id.closedMyMessageSentTime;
            TextView sentTime = ViewBindings.findChildViewById(rootView, id);
            if (sentTime == null) {
                break missingId;
            }

            id = R.id.closedMyMessageTitleTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // messageCellCv is the shared message-card id also checked by the other message
            // bindings here. It is required but not stored.
            id = R.id.messageCellCv;
            MaterialCardView messageCellCv = ViewBindings.findChildViewById(rootView, id);
            if (messageCellCv == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new ItemClosedMyEventMessageBinding(
                    (ConstraintLayout) rootView, coverImage, dayView, placeText, readMark, sentTime, titleText);
        }
        // Turns the id of the missing view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
