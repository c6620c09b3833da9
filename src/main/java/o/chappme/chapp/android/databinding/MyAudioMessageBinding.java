/*
 * Binds the row for the user's own audio message. bind resolves the card, play button, seek bar,
 * progress bar, duration, forward name, reply block, read mark and sent time by id under a
 * ConstraintLayout root, and throws naming the first id that has no view. Some looked-up views
 * only have to exist and are not kept. The card is reachable as cardView, messageCard and
 * messageCell, and the root as rootView and rootLayout, so code using any of these names touches
 * the same views.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class MyAudioMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final TextView durationText;

  public final TextView forwardNameText;

  public final LinearLayoutCompat replyLayout;

  public final TextView replyNameText;

  public final TextView replyQuoteText;

  public final ImageView playButton;

  public final AppCompatSeekBar progressSeekBar;

  public final ProgressBar progressBar;

  public final ImageView readMarkImage;

  public final TextView sentTimeText;

  /** The card under the name the audio row's touch listener reads. */
  public final MaterialCardView messageCard;
  // The same view as cardView, under the name the message holders read.
  public final MaterialCardView messageCell;

  // The same view as rootView, under the name the message holders read.
  public final ConstraintLayout rootLayout;


  /**
   * The constructor takes twelve views in an order unlike the field list, and five of them are
   * TextViews and two are ImageViews. Swapping two arguments of the same type compiles but wires
   * text or icons to the wrong view, and bind passes them in the order this signature needs.
   */
  public MyAudioMessageBinding(ConstraintLayout rootView,
      MaterialCardView cardView, TextView forwardNameText,
      ImageView playButton, AppCompatSeekBar progressSeekBar,
      ProgressBar progressBar, TextView durationText,
      LinearLayoutCompat replyLayout, TextView replyNameText,
      TextView replyQuoteText, ImageView readMarkImage, TextView sentTimeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    // cardView, messageCard and messageCell all hold the same MaterialCardView, so a listener or
    // style set through one shows through the others.
    this.messageCard = cardView;
    this.durationText = durationText;
    this.forwardNameText = forwardNameText;
    this.replyLayout = replyLayout;
    this.replyNameText = replyNameText;
    this.replyQuoteText = replyQuoteText;
    this.playButton = playButton;
    this.progressSeekBar = progressSeekBar;
    this.progressBar = progressBar;
    this.readMarkImage = readMarkImage;
    this.sentTimeText = sentTimeText;
    this.messageCell = cardView;
    this.rootLayout = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MyAudioMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyAudioMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means it is attached only when asked. A true flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.my_audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAudioMessageBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups start with the card. If the card and the play button are both missing, the
      // message names messageCellCv because the first break wins.
      id = R.id.messageCellCv;
      MaterialCardView cardView = (MaterialCardView) x_2.m(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only checked for presence, not kept in the binding
      id = R.id.myAudioDownloadBg;
      // The result is compared to null without a cast, so the view under this id may be of any
      // type.
      if (x_2.m(rootView, id) == null) {
        break missingId;
      }

      id = R.id.myAudioForwardName;
      TextView forwardNameText = (TextView) x_2.m(rootView, id);
      if (forwardNameText == null) {
        break missingId;
      }

      id = R.id.myAudioPlayBtn;
      ImageView playButton = (ImageView) x_2.m(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.myAudioPlayProgressSb;
      // A view under this id that is not an AppCompatSeekBar fails this cast with
      // ClassCastException rather than the missing-view message.
      AppCompatSeekBar progressSeekBar = (AppCompatSeekBar) x_2.m(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.myAudioProgress;
      ProgressBar progressBar = (ProgressBar) x_2.m(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.myAudioTimeDuration;
      TextView durationText = (TextView) x_2.m(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.myMessageAudioLayout;
      ConstraintLayout myMessageAudioLayout = (ConstraintLayout) x_2.m(rootView, id);
      if (myMessageAudioLayout == null) {
        break missingId;
      }

      id = R.id.myMessageAudioReplyLl;
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myMessageAudioReplyName;
      TextView replyNameText = (TextView) x_2.m(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.myMessageAudioReplyQuote;
      TextView replyQuoteText = (TextView) x_2.m(rootView, id);
      if (replyQuoteText == null) {
        break missingId;
      }

      id = R.id.myMessageReadMark;
      ImageView readMarkImage = (ImageView) x_2.m(rootView, id);
      if (readMarkImage == null) {
        break missingId;
      }

      id = R.id.myMessageSentTime;
      TextView sentTimeText = (TextView) x_2.m(rootView, id);
      if (sentTimeText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // when every required child is present.
      return new MyAudioMessageBinding((ConstraintLayout) rootView, cardView, forwardNameText,
          playButton, progressSeekBar, progressBar, durationText, replyLayout, replyNameText,
          replyQuoteText, readMarkImage, sentTimeText);
    }
    // For example, with every view present except myMessageSentTime, id still holds that last id,
    // so its resource name is what the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
