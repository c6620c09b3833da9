/*
 * Binds the input_bottom_layout view tree, rooted at a CardView, to typed fields. These cover the
 * message text box and its frame, the attach, send, start-recording and events controls, the audio
 * recording row with its cancel, send and stop buttons and seek bar, and the message-action
 * container with its title and subtitle texts. The class serves two routes: standalone through
 * inflate, and embedded when GroupDetailsFragmentBinding passes its included view to bind. bind
 * checks seventeen children, and the constructor then points seven extra public fields at views it
 * already holds.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.AudioActionButton;

public final class InputBottomLayoutBinding implements ViewBinding {
  /**
   * Must be a CardView, because bind casts the given root to this type. An included copy of this
   * layout inside another screen therefore has to keep a CardView root.
   */
  @NonNull
  public final CardView rootView;

  // The same view as rootView.
  public final CardView inputBottomRoot;

  @NonNull
  public final ImageButton chatDetailsAttach;

  // The same view as chatDetailsAttach.
  public final ImageButton attachButton;

  @NonNull
  public final ImageView chatDetailsCancelIv;

  @NonNull
  public final EditText chatDetailsEditText;

  // The same view as chatDetailsEditText.
  public final EditText messageEditText;

  /**
   * The frame around the edit text, also exposed as inputFieldLayout. Both names hold one object,
   * so anything set through one name shows through the other.
   */
  @NonNull
  public final FrameLayout chatDetailsInputLayout;

  // The same view as chatDetailsInputLayout.
  public final FrameLayout inputFieldLayout;

  @NonNull
  public final ConstraintLayout chatDetailsInputRl;

  @NonNull
  public final ImageView chatDetailsIvEvents;

  @NonNull
  public final RelativeLayout chatDetailsMessageActionContainer;

  // The same view as chatDetailsMessageActionContainer.
  public final RelativeLayout chatMessageActionLayout;

  @NonNull
  public final ConstraintLayout chatDetailsMessageContainer;

  // The same view as chatDetailsMessageContainer.
  public final ConstraintLayout inputBottomContainer;

  /**
   * The three AudioActionButton fields are separate views with separate ids, and only the stop
   * button also has a second name.
   */
  @NonNull
  public final AudioActionButton chatDetailsRecordAudioCancel;

  @NonNull
  public final AppCompatSeekBar chatDetailsRecordAudioProgress;

  @NonNull
  public final ConstraintLayout chatDetailsRecordAudioRl;

  @NonNull
  public final AudioActionButton chatDetailsRecordAudioSend;

  @NonNull
  public final AudioActionButton chatDetailsRecordAudioStop;

  // The same view as chatDetailsRecordAudioStop.
  public final AudioActionButton chatDetailsAudioActionButton;

  @NonNull
  public final ImageButton chatDetailsSendMessage;

  @NonNull
  public final ImageButton chatDetailsStartRecording;

  @NonNull
  public final TextView chatMessageActionSubtitleTv;

  @NonNull
  public final TextView chatMessageActionTitleTv;

  /**
   * Takes the root and seventeen child views in a fixed order. Several share a type (ImageButton,
   * ConstraintLayout, AudioActionButton, TextView), so swapping two such arguments still compiles
   * and binds the wrong views.
   */
  public InputBottomLayoutBinding(@NonNull CardView rootView, @NonNull ImageButton chatDetailsAttach,
      @NonNull ImageView chatDetailsCancelIv, @NonNull EditText chatDetailsEditText,
      @NonNull FrameLayout chatDetailsInputLayout,
      @NonNull ConstraintLayout chatDetailsInputRl, @NonNull ImageView chatDetailsIvEvents,
      @NonNull RelativeLayout chatDetailsMessageActionContainer,
      @NonNull ConstraintLayout chatDetailsMessageContainer,
      @NonNull AudioActionButton chatDetailsRecordAudioCancel,
      @NonNull AppCompatSeekBar chatDetailsRecordAudioProgress,
      @NonNull ConstraintLayout chatDetailsRecordAudioRl,
      @NonNull AudioActionButton chatDetailsRecordAudioSend,
      @NonNull AudioActionButton chatDetailsRecordAudioStop,
      @NonNull ImageButton chatDetailsSendMessage,
      @NonNull ImageButton chatDetailsStartRecording,
      @NonNull TextView chatMessageActionSubtitleTv,
      @NonNull TextView chatMessageActionTitleTv) {
    this.rootView = rootView;
    // Each alias is set right after its primary field and copies the same reference, so each pair
    // always names one view. The aliases lack @NonNull marks but are non-null because their
    // primaries are.
    this.inputBottomRoot = this.rootView;
    this.chatDetailsAttach = chatDetailsAttach;
    this.attachButton = this.chatDetailsAttach;
    this.chatDetailsCancelIv = chatDetailsCancelIv;
    this.chatDetailsEditText = chatDetailsEditText;
    this.messageEditText = this.chatDetailsEditText;
    this.chatDetailsInputLayout = chatDetailsInputLayout;
    this.inputFieldLayout = this.chatDetailsInputLayout;
    this.chatDetailsInputRl = chatDetailsInputRl;
    this.chatDetailsIvEvents = chatDetailsIvEvents;
    this.chatDetailsMessageActionContainer = chatDetailsMessageActionContainer;
    this.chatMessageActionLayout = this.chatDetailsMessageActionContainer;
    this.chatDetailsMessageContainer = chatDetailsMessageContainer;
    this.inputBottomContainer = this.chatDetailsMessageContainer;
    this.chatDetailsRecordAudioCancel = chatDetailsRecordAudioCancel;
    this.chatDetailsRecordAudioProgress = chatDetailsRecordAudioProgress;
    this.chatDetailsRecordAudioRl = chatDetailsRecordAudioRl;
    this.chatDetailsRecordAudioSend = chatDetailsRecordAudioSend;
    this.chatDetailsRecordAudioStop = chatDetailsRecordAudioStop;
    // chatDetailsAudioActionButton points at the stop button, not at the cancel or send button.
    this.chatDetailsAudioActionButton = this.chatDetailsRecordAudioStop;
    this.chatDetailsSendMessage = chatDetailsSendMessage;
    this.chatDetailsStartRecording = chatDetailsStartRecording;
    this.chatMessageActionSubtitleTv = chatMessageActionSubtitleTv;
    this.chatMessageActionTitleTv = chatMessageActionTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes have nothing to become layout params for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching by hand below means attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.input_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chatDetailsAttach;
      ImageButton chatDetailsAttach = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsAttach == null) {
        break missingId;
      }

      id = R.id.chatDetailsCancelIv;
      ImageView chatDetailsCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsCancelIv == null) {
        break missingId;
      }

      id = R.id.chatDetailsEditText;
      // The lookup is typed by the assignment, so a view under this id that is not an EditText
      // causes ClassCastException here rather than the missing-view error.
      EditText chatDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsEditText == null) {
        break missingId;
      }

      id = R.id.chatDetailsInputLayout;
      FrameLayout chatDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsInputLayout == null) {
        break missingId;
      }

      id = R.id.chatDetailsInputRl;
      ConstraintLayout chatDetailsInputRl = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsInputRl == null) {
        break missingId;
      }

      id = R.id.chatDetailsIvEvents;
      ImageView chatDetailsIvEvents = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsIvEvents == null) {
        break missingId;
      }

      id = R.id.chatDetailsMessageActionContainer;
      RelativeLayout chatDetailsMessageActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsMessageActionContainer == null) {
        break missingId;
      }

      id = R.id.chatDetailsMessageContainer;
      ConstraintLayout chatDetailsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsMessageContainer == null) {
        break missingId;
      }

      id = R.id.chatDetailsRecordAudioCancel;
      AudioActionButton chatDetailsRecordAudioCancel = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsRecordAudioCancel == null) {
        break missingId;
      }

      id = R.id.chatDetailsRecordAudioProgress;
      AppCompatSeekBar chatDetailsRecordAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsRecordAudioProgress == null) {
        break missingId;
      }

      id = R.id.chatDetailsRecordAudioRl;
      ConstraintLayout chatDetailsRecordAudioRl = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsRecordAudioRl == null) {
        break missingId;
      }

      id = R.id.chatDetailsRecordAudioSend;
      AudioActionButton chatDetailsRecordAudioSend = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsRecordAudioSend == null) {
        break missingId;
      }

      id = R.id.chatDetailsRecordAudioStop;
      // The stop button is found once and fills both chatDetailsRecordAudioStop and its alias
      // through the constructor.
      AudioActionButton chatDetailsRecordAudioStop = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsRecordAudioStop == null) {
        break missingId;
      }

      id = R.id.chatDetailsSendMessage;
      ImageButton chatDetailsSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsSendMessage == null) {
        break missingId;
      }

      id = R.id.chatDetailsStartRecording;
      ImageButton chatDetailsStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsStartRecording == null) {
        break missingId;
      }

      id = R.id.chatMessageActionSubtitleTv;
      TextView chatMessageActionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionSubtitleTv == null) {
        break missingId;
      }

      id = R.id.chatMessageActionTitleTv;
      // Last check. When several children are missing, the message names only the first in this
      // order: a layout lacking both chatDetailsSendMessage and chatMessageActionTitleTv reports
      // chatDetailsSendMessage.
      TextView chatMessageActionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionTitleTv == null) {
        break missingId;
      }

      // The CardView cast runs after all seventeen lookups. When this class is bound from
      // GroupDetailsFragmentBinding, a failure here surfaces from that outer bind call.
      return new InputBottomLayoutBinding((CardView) rootView, chatDetailsAttach, chatDetailsCancelIv,
          chatDetailsEditText, chatDetailsInputLayout, chatDetailsInputRl,
          chatDetailsIvEvents, chatDetailsMessageActionContainer,
          chatDetailsMessageContainer, chatDetailsRecordAudioCancel,
          chatDetailsRecordAudioProgress, chatDetailsRecordAudioRl,
          chatDetailsRecordAudioSend, chatDetailsRecordAudioStop,
          chatDetailsSendMessage, chatDetailsStartRecording, chatMessageActionSubtitleTv,
          chatMessageActionTitleTv);
    }
    // getResourceName turns the int held in id into its resource name. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
