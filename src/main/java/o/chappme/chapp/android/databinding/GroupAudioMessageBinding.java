/*
 * Holds typed references for the group_audio_message layout: a play button and seek bar, a
 * progress bar, duration and sent-time texts, sender, forward and reply labels, a reply quote, a
 * card and an avatar. bind checks thirteen ids under the given root in a fixed order and builds
 * the binding only when each one is non-null. The top-level view must be a ConstraintLayout. Both
 * inflate overloads finish by calling bind, so they share its checks and error message.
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

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class GroupAudioMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot, which here is declared as ConstraintLayout, so callers get the concrete
   * type without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupAudioForwardName;

  @NonNull
  public final ImageView groupAudioPlayBtn;

  @NonNull
  public final AppCompatSeekBar groupAudioPlayProgress;

  @NonNull
  public final TextView groupAudioProfileName;

  @NonNull
  public final ProgressBar groupAudioProgress;

  @NonNull
  public final LinearLayoutCompat groupAudioReplyLl;

  @NonNull
  public final TextView groupAudioReplyName;

  @NonNull
  public final TextView groupAudioTimeDuration;

  @NonNull
  public final TextView interlocutorIAudioReplyQuote;

  @NonNull
  public final TextView interlocutorMessageSentTime;

  @NonNull
  public final MaterialCardView messageCellCv;

  @NonNull
  public final PersonAvatarImageView messageProfileAvatar;

  /**
   * Copies each reference into its final field; it does not check for null, leaving that to bind.
   */
  public GroupAudioMessageBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull TextView groupAudioForwardName,
    @NonNull ImageView groupAudioPlayBtn,
    @NonNull AppCompatSeekBar groupAudioPlayProgress,
    @NonNull TextView groupAudioProfileName,
    @NonNull ProgressBar groupAudioProgress,
    @NonNull LinearLayoutCompat groupAudioReplyLl,
    @NonNull TextView groupAudioReplyName,
    @NonNull TextView groupAudioTimeDuration,
    @NonNull TextView interlocutorIAudioReplyQuote,
    @NonNull TextView interlocutorMessageSentTime,
    @NonNull MaterialCardView messageCellCv,
    @NonNull PersonAvatarImageView messageProfileAvatar
  ) {
    this.rootView = rootView;
    this.groupAudioForwardName = groupAudioForwardName;
    this.groupAudioPlayBtn = groupAudioPlayBtn;
    this.groupAudioPlayProgress = groupAudioPlayProgress;
    this.groupAudioProfileName = groupAudioProfileName;
    this.groupAudioProgress = groupAudioProgress;
    this.groupAudioReplyLl = groupAudioReplyLl;
    this.groupAudioReplyName = groupAudioReplyName;
    this.groupAudioTimeDuration = groupAudioTimeDuration;
    this.interlocutorIAudioReplyQuote = interlocutorIAudioReplyQuote;
    this.interlocutorMessageSentTime = interlocutorMessageSentTime;
    this.messageCellCv = messageCellCv;
    this.messageProfileAvatar = messageProfileAvatar;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, which an override may do, so code
   * holding this binding type can use layout methods directly.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAudioMessageBinding bind(@NonNull View view) {
    // groupAudioDownloadBg is required as a plain View but is not kept; a layout without it makes
    // bind throw naming this id.
    int id = R.id.groupAudioDownloadBg;
    View groupAudioDownloadBg = x_2.m(view, id);
    if (groupAudioDownloadBg != null) {
      id = R.id.groupAudioForwardName;
      TextView groupAudioForwardName = (TextView) x_2.m(view, id);
      if (groupAudioForwardName != null) {
        id = R.id.groupAudioPlayBtn;
        ImageView groupAudioPlayBtn = (ImageView) x_2.m(view, id);
        if (groupAudioPlayBtn != null) {
          id = R.id.groupAudioPlayProgress;
          // AppCompatSeekBar and LinearLayoutCompat are exact cast targets; a platform SeekBar or
          // LinearLayout that is not one of these subclasses under these ids throws
          // ClassCastException.
          AppCompatSeekBar groupAudioPlayProgress = (AppCompatSeekBar) x_2.m(view, id);
          if (groupAudioPlayProgress != null) {
            id = R.id.groupAudioProfileName;
            TextView groupAudioProfileName = (TextView) x_2.m(view, id);
            if (groupAudioProfileName != null) {
              id = R.id.groupAudioProgress;
              ProgressBar groupAudioProgress = (ProgressBar) x_2.m(view, id);
              if (groupAudioProgress != null) {
                id = R.id.groupAudioReplyLl;
                LinearLayoutCompat groupAudioReplyLl = (LinearLayoutCompat) x_2.m(view, id);
                if (groupAudioReplyLl != null) {
                  id = R.id.groupAudioReplyName;
                  TextView groupAudioReplyName = (TextView) x_2.m(view, id);
                  if (groupAudioReplyName != null) {
                    id = R.id.groupAudioTimeDuration;
                    TextView groupAudioTimeDuration = (TextView) x_2.m(view, id);
                    if (groupAudioTimeDuration != null) {
                      id = R.id.interlocutorIAudioReplyQuote;
                      TextView interlocutorIAudioReplyQuote = (TextView) x_2.m(view, id);
                      if (interlocutorIAudioReplyQuote != null) {
                        id = R.id.interlocutorMessageSentTime;
                        TextView interlocutorMessageSentTime = (TextView) x_2.m(view, id);
                        if (interlocutorMessageSentTime != null) {
                          id = R.id.messageCellCv;
                          MaterialCardView messageCellCv = (MaterialCardView) x_2.m(view, id);
                          if (messageCellCv != null) {
                            id = R.id.messageProfileAvatar;
                            // PersonAvatarImageView is an app class, so the view under
                            // messageProfileAvatar must be that type or a subclass of it.
                            PersonAvatarImageView messageProfileAvatar = (PersonAvatarImageView) x_2.m(view, id);
                            if (messageProfileAvatar != null) {
                              // Twelve of the thirteen checked views are passed on; the root is
                              // cast to ConstraintLayout only now, after all child checks have
                              // passed.
                              return new GroupAudioMessageBinding((ConstraintLayout) view, groupAudioForwardName, groupAudioPlayBtn, groupAudioPlayProgress, groupAudioProfileName, groupAudioProgress, groupAudioReplyLl, groupAudioReplyName, groupAudioTimeDuration, interlocutorIAudioReplyQuote, interlocutorMessageSentTime, messageCellCv, messageProfileAvatar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from whichever check failed first; because id was updated before that lookup,
    // getResourceName yields the name of that missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GroupAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAudioMessageBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // The root is inflated detached so that this view, not the parent, is what bind receives; when
    // attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.group_audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing-id failure in bind comes after any addView, so the root may already be inside
    // parent when the exception is thrown.
    return bind(root);
  }
}
