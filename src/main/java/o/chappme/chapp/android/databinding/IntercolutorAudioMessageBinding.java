/*
 * Holds typed references to the views of the received audio-message layout. A binding comes either
 * from inflate, which inflates R.layout.intercolutor_audio_message and passes the new root to
 * bind, or from calling bind directly on a root that is already inflated. bind looks up each
 * required child by id and throws if any is absent. Six of the views are stored twice, under short
 * field names and under id-style names, so both fields of a pair point to the same object and a
 * change made through either one shows in the other.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

public final class IntercolutorAudioMessageBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind only accepts a root that is a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView messageCard;
    @NonNull
    public final TextView messageSentTime;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final AppCompatSeekBar playProgress;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView replyQuote;
    @NonNull
    public final LinearLayoutCompat replyLayout;
    @NonNull
    public final TextView replyName;
    @NonNull
    public final TextView forwardName;
    @NonNull
    public final TextView timeDuration;

    /** The same views under the names (their ids) that the received-message holders read. */
    public final ImageView interlocutorAudioPlayBtn;
    public final ProgressBar interlocutorAudioProgress;
    public final MaterialCardView messageCellCv;
    public final AppCompatSeekBar interlocutorAudioPlayProgress;
    public final LinearLayoutCompat interlocutorAudioReplyLl;
    public final TextView interlocutorAudioForwardName;

    /**
     * The parameters come in the same order in which bind finds the views, not in field order.
     * Seven of them are TextViews or other shared types, so passing two arguments in swapped order
     * would still compile and bind the wrong views.
     */
    public IntercolutorAudioMessageBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull TextView forwardName,
                                           @NonNull ImageView playButton,
                                           @NonNull AppCompatSeekBar playProgress,
                                           @NonNull ProgressBar progressBar,
                                           @NonNull LinearLayoutCompat replyLayout,
                                           @NonNull TextView replyName,
                                           @NonNull TextView timeDuration,
                                           @NonNull TextView replyQuote,
                                           @NonNull TextView messageSentTime,
                                           @NonNull MaterialCardView messageCard) {
        this.rootLayout = rootLayout;
        this.forwardName = forwardName;
        // Each alias is assigned the same reference as its short-named field, so the two always
        // name one view.
        this.interlocutorAudioForwardName = forwardName;
        this.playButton = playButton;
        this.interlocutorAudioPlayBtn = playButton;
        this.playProgress = playProgress;
        this.interlocutorAudioPlayProgress = playProgress;
        this.progressBar = progressBar;
        this.interlocutorAudioProgress = progressBar;
        this.replyLayout = replyLayout;
        this.interlocutorAudioReplyLl = replyLayout;
        this.replyName = replyName;
        this.timeDuration = timeDuration;
        this.replyQuote = replyQuote;
        this.messageSentTime = messageSentTime;
        this.messageCard = messageCard;
        this.messageCellCv = messageCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static IntercolutorAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercolutorAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. Because of that flag, inflate returns the root itself rather than the parent,
        // and the root is what bind needs.
        View root = inflater.inflate(R.layout.intercolutor_audio_message, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up eleven views under rootView in a fixed order and builds the binding only if all of
     * them are found. The lookup stops at the first view that is absent.
     */
    @NonNull
    public static IntercolutorAudioMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This is a presence check only. A layout without this id makes bind fail before any
            // other view is looked up.
            id = R.id.interlocutorAudioDownloadBg;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id.
            View interlocutorAudioDownloadBg = ViewBindings.findChildViewById(rootView, id);
            if (interlocutorAudioDownloadBg == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioForwardName;
            TextView forwardName = ViewBindings.findChildViewById(rootView, id);
            if (forwardName == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioPlayBtn;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioPlayProgress;
            AppCompatSeekBar playProgress = ViewBindings.findChildViewById(rootView, id);
            if (playProgress == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioReplyLl;
            LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioReplyName;
            TextView replyName = ViewBindings.findChildViewById(rootView, id);
            if (replyName == null) {
                break missingId;
            }

            id = R.id.interlocutorAudioTimeDuration;
            TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
            if (timeDuration == null) {
                break missingId;
            }

            id = R.id.interlocutorIAudioReplyQuote;
            TextView replyQuote = ViewBindings.findChildViewById(rootView, id);
            if (replyQuote == null) {
                break missingId;
            }

            id = R.id.interlocutorMessageSentTime;
            TextView messageSentTime = ViewBindings.findChildViewById(rootView, id);
            if (messageSentTime == null) {
                break missingId;
            }

            id = R.id.messageCellCv;
            MaterialCardView messageCard = ViewBindings.findChildViewById(rootView, id);
            if (messageCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new IntercolutorAudioMessageBinding((ConstraintLayout) rootView, forwardName, playButton,
                    playProgress, progressBar, replyLayout, replyName, timeDuration, replyQuote, messageSentTime, messageCard);
        }
        // id still holds the last value assigned before the break, which is the id of the missing
        // view. For example, if the download background and forward name exist but the play button
        // does not, id is R.id.interlocutorAudioPlayBtn, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception here instead of returning null means bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
