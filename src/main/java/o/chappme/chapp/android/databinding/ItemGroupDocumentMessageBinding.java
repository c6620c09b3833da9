/*
 * Binds the group document message layout. inflate creates R.layout.item_group_document_message
 * and hands the root to bind. bind resolves fourteen ids in a fixed order and throws with the name
 * of the first one absent. It stores thirteen of the views plus the root, and needs the
 * download-background view only to be present. Field names do not follow the ids: for example,
 * docLayout is groupDocLl and downloadProgress is interlocutorDocFileDownloadPb, so check bind
 * before renaming an id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ItemGroupDocumentMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PersonAvatarImageView avatar;
    /**
     * Found under R.id.groupDocCellCv, not under the messageCellCv id the other message bindings
     * use.
     */
    @NonNull
    public final MaterialCardView cellCard;
    /**
     * Found under R.id.interlocutorDocFileDownloadPb, unlike the groupDoc-prefixed ids of most
     * other fields.
     */
    @NonNull
    public final ProgressBar downloadProgress;
    /**
     * Found under R.id.groupDocFileDownloadStateIv.
     */
    @NonNull
    public final ImageView fileStateIcon;
    /**
     * Found under R.id.groupDocLl.
     */
    @NonNull
    public final LinearLayoutCompat docLayout;
    @NonNull
    public final LinearLayout forwardLayout;
    @NonNull
    public final TextView forwardName;
    @NonNull
    public final TextView nameText;
    /**
     * Found under R.id.groupMessageProfileName.
     */
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView replyName;
    /**
     * Found under R.id.groupReplyQuote, which has no groupDoc prefix.
     */
    @NonNull
    public final TextView replyQuote;
    @NonNull
    public final TextView sentTime;
    @NonNull
    public final TextView sizeText;

    /**
     * The parameter order follows the lookup order in bind, not the field order. Seven parameters
     * are TextViews, so two of them passed in swapped order would compile and silently bind the
     * wrong text.
     */
    public ItemGroupDocumentMessageBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull MaterialCardView cellCard,
                                           @NonNull ImageView fileStateIcon,
                                           @NonNull LinearLayout forwardLayout,
                                           @NonNull TextView forwardName,
                                           @NonNull LinearLayoutCompat docLayout,
                                           @NonNull TextView nameText,
                                           @NonNull TextView replyName,
                                           @NonNull TextView sentTime,
                                           @NonNull TextView sizeText,
                                           @NonNull TextView profileName,
                                           @NonNull TextView replyQuote,
                                           @NonNull ProgressBar downloadProgress,
                                           @NonNull PersonAvatarImageView avatar) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.cellCard = cellCard;
        this.downloadProgress = downloadProgress;
        this.fileStateIcon = fileStateIcon;
        this.forwardLayout = forwardLayout;
        this.forwardName = forwardName;
        this.docLayout = docLayout;
        this.nameText = nameText;
        this.profileName = profileName;
        this.replyName = replyName;
        this.replyQuote = replyQuote;
        this.sentTime = sentTime;
        this.sizeText = sizeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGroupDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is returned and
        // bound. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_group_document_message, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before looking the view up. A layout that has every id up to
     * groupDocSizeTV but lacks groupMessageProfileName therefore leaves id at
     * R.id.groupMessageProfileName when it breaks.
     */
    @NonNull
    public static ItemGroupDocumentMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.groupDocCellCv;
            MaterialCardView groupDocCellCv = ViewBindings.findChildViewById(rootView, id);
            if (groupDocCellCv == null) {
                break missingId;
            }

            id = R.id.groupDocFileDownloadStateIv;
            ImageView groupDocFileDownloadStateIv = ViewBindings.findChildViewById(rootView, id);
            if (groupDocFileDownloadStateIv == null) {
                break missingId;
            }

            id = R.id.groupDocForwardLayout;
            LinearLayout groupDocForwardLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupDocForwardLayout == null) {
                break missingId;
            }

            id = R.id.groupDocForwardName;
            TextView groupDocForwardName = ViewBindings.findChildViewById(rootView, id);
            if (groupDocForwardName == null) {
                break missingId;
            }

            id = R.id.groupDocLl;
            LinearLayoutCompat groupDocLl = ViewBindings.findChildViewById(rootView, id);
            if (groupDocLl == null) {
                break missingId;
            }

            id = R.id.groupDocNameTV;
            TextView groupDocNameTV = ViewBindings.findChildViewById(rootView, id);
            if (groupDocNameTV == null) {
                break missingId;
            }

            id = R.id.groupDocReplyName;
            TextView groupDocReplyName = ViewBindings.findChildViewById(rootView, id);
            if (groupDocReplyName == null) {
                break missingId;
            }

            id = R.id.groupDocSentTime;
            TextView groupDocSentTime = ViewBindings.findChildViewById(rootView, id);
            if (groupDocSentTime == null) {
                break missingId;
            }

            id = R.id.groupDocSizeTV;
            TextView groupDocSizeTV = ViewBindings.findChildViewById(rootView, id);
            if (groupDocSizeTV == null) {
                break missingId;
            }

            id = R.id.groupMessageProfileName;
            TextView groupMessageProfileName = ViewBindings.findChildViewById(rootView, id);
            if (groupMessageProfileName == null) {
                break missingId;
            }

            id = R.id.groupReplyQuote;
            TextView groupReplyQuote = ViewBindings.findChildViewById(rootView, id);
            if (groupReplyQuote == null) {
                break missingId;
            }

            // This is a presence check only; the download background must exist but is not passed
            // to the constructor.
            id = R.id.interlocutorDocFileDownloadBg;
            View interlocutorDocFileDownloadBg = ViewBindings.findChildViewById(rootView, id);
            if (interlocutorDocFileDownloadBg == null) {
                break missingId;
            }

            // This progress bar becomes the downloadProgress field.
            id = R.id.interlocutorDocFileDownloadPb;
            ProgressBar interlocutorDocFileDownloadPb = ViewBindings.findChildViewById(rootView, id);
            if (interlocutorDocFileDownloadPb == null) {
                break missingId;
            }

            id = R.id.messageProfileAvatar;
            PersonAvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. The
            // arguments are in lookup order, minus the download background.
            return new ItemGroupDocumentMessageBinding((ConstraintLayout) rootView, groupDocCellCv,
                    groupDocFileDownloadStateIv, groupDocForwardLayout, groupDocForwardName,
                    groupDocLl, groupDocNameTV, groupDocReplyName, groupDocSentTime, groupDocSizeTV,
                    groupMessageProfileName, groupReplyQuote, interlocutorDocFileDownloadPb, avatar);
        }
        // Converts the last id tried, the missing one, into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
