/*
 * Binds the video compression screen layout: cancel and send texts, a progress bar with its title,
 * and an ExoPlayer PlayerView. inflate builds R.layout.video_compress_fragment and passes the root
 * to bind. bind finds all five children by id before building the binding; otherwise it throws
 * with the first missing id's resource name.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import o.chappme.chapp.android.R;

public final class VideoCompressFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final PlayerView player;

  public VideoCompressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView sendText, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTitle, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.sendText = sendText;
    this.progressBar = progressBar;
    this.progressTitle = progressTitle;
    this.player = player;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCompressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in addView below, which
    // requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_compress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCompressFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: if compressVideoPbTitle is missing, the cancel text, send text and progress bar
    // are found, and id is R.id.compressVideoPbTitle at the break. The player lookup never runs,
    // and the exception names the title id.
    missingId: {
      id = R.id.compressTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.compressTvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.compressVideoPb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.compressVideoPbTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.compressVideoPlayer;
      // The found view is cast to the ExoPlayer PlayerView on assignment, so the layout must
      // declare that type under compressVideoPlayer.
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Runs only after all five views are found. The root must itself be a ConstraintLayout for
      // this cast.
      return new VideoCompressFragmentBinding((ConstraintLayout) rootView, cancelText, sendText,
          progressBar, progressTitle, player);
    }
    // Converts the id left by the failed lookup into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
