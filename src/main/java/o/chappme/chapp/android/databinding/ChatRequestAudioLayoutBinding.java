/*
 * Holds typed references to the views of the chat_request_audio_layout layout: a play button, a
 * seek bar, a progress bar and a duration text inside a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks up each child by id in a fixed order and either returns a
 * fully filled binding or throws, naming the first id that is missing. root and layout are the
 * same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ChatRequestAudioLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final AppCompatSeekBar playSeekBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView durationText;

  public ChatRequestAudioLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull ImageView playButton,
      @NonNull AppCompatSeekBar playSeekBar, @NonNull ProgressBar progressBar,
      @NonNull TextView durationText) {
    this.root = root;
    this.layout = layout;
    this.playButton = playButton;
    this.playSeekBar = playSeekBar;
    this.progressBar = progressBar;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters. If attachToParent is true and
    // parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.chat_request_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestAudioLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break out of the block the code
    // that follows can name exactly that id.
    int id;
    missingId: {
      // The root itself is the ConstraintLayout. A root of any other type fails this cast with a
      // ClassCastException before any child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.chatRequestAudioPlayBtn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.chatRequestAudioPlaySeekBar;
      AppCompatSeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.chatRequestAudioProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.chatRequestAudioTimeDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new ChatRequestAudioLayoutBinding((ConstraintLayout) rootView, layout, playButton,
          playSeekBar, progressBar, durationText);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into its full
    // resource name for the message; for example, a missing seek bar reports the
    // chatRequestAudioPlaySeekBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
