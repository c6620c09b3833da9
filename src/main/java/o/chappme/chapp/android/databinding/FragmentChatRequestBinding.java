/*
 * Holds typed references to the views of the chat request layout, so callers read public fields
 * instead of looking views up. Both inflate overloads build R.layout.fragment_chat_request without
 * attaching it, add it to the parent if asked, and hand the root to bind. bind checks every
 * required id in a fixed order, wraps the five included sub-layouts in their own bindings and
 * passes all results to the constructor, which only stores them. If an id is missing, the lookup
 * stops and a NullPointerException names that resource, so a binding exists only when all required
 * views were found.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Every field is final and set once in the constructor, so the references fixed at bind time last
 * for the binding's whole life.
 */
public final class FragmentChatRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final AppCompatButton acceptPrimaryAccTypeButton;

  @NonNull
  public final TextView acceptPrimaryAccTypeTitle;

  @NonNull
  public final AppCompatButton acceptSecondaryAccTypeButton;

  @NonNull
  public final TextView acceptSecondaryAccTypeTitle;

  /**
   * Holds a nested binding rather than a view; docLayout, mapLayout, mediaLayout and
   * textMessageLayout work the same way, and their root views are reached through those bindings.
   */
  @NonNull
  public final ChatRequestAudioLayoutBinding audioLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ChatRequestDocLayoutBinding docLayout;

  @NonNull
  public final ChatRequestMapLayoutBinding mapLayout;

  @NonNull
  public final ChatRequestMediaLayoutBinding mediaLayout;

  @NonNull
  public final Progress progress;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final ChatRequestTextMessageLayoutBinding textMessageLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView interlocutorNameText;

  @NonNull
  public final PersonAvatarImageView avatarImage;

  /**
   * Does no checks or lookups, and bind passes its arguments in exactly this order. Several
   * neighbouring parameters share a type (TextView, AppCompatButton, ConstraintLayout), so a
   * swapped pair would still compile.
   */
  public FragmentChatRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTypeText, @NonNull AppCompatButton acceptPrimaryAccTypeButton,
      @NonNull TextView acceptPrimaryAccTypeTitle,
      @NonNull AppCompatButton acceptSecondaryAccTypeButton,
      @NonNull TextView acceptSecondaryAccTypeTitle, @NonNull ChatRequestAudioLayoutBinding audioLayout,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout bottomSheet,
      @NonNull ChatRequestDocLayoutBinding docLayout, @NonNull ChatRequestMapLayoutBinding mapLayout,
      @NonNull ChatRequestMediaLayoutBinding mediaLayout, @NonNull Progress progress,
      @NonNull AppCompatButton rejectButton,
      @NonNull ChatRequestTextMessageLayoutBinding textMessageLayout, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView interlocutorNameText, @NonNull PersonAvatarImageView avatarImage) {
    this.rootView = rootView;
    this.accountTypeText = accountTypeText;
    this.acceptPrimaryAccTypeButton = acceptPrimaryAccTypeButton;
    this.acceptPrimaryAccTypeTitle = acceptPrimaryAccTypeTitle;
    this.acceptSecondaryAccTypeButton = acceptSecondaryAccTypeButton;
    this.acceptSecondaryAccTypeTitle = acceptSecondaryAccTypeTitle;
    this.audioLayout = audioLayout;
    this.backgroundImage = backgroundImage;
    this.bottomSheet = bottomSheet;
    this.docLayout = docLayout;
    this.mapLayout = mapLayout;
    this.mediaLayout = mediaLayout;
    this.progress = progress;
    this.rejectButton = rejectButton;
    this.textMessageLayout = textMessageLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.interlocutorNameText = interlocutorNameText;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // rootView is the inflated root that bind cast to ConstraintLayout, so this is the layout's
    // outermost view.
    return rootView;
  }

  @NonNull
  public static FragmentChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so LayoutInflater returns the
    // layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat_request, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so the caller
      // must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRequestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, while a full success returns from
    // inside it, so the throw after the block runs only after a break.
    missingId: {
      id = R.id.accountTypeTv;
      TextView accountTypeText = (TextView) x_2.m(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.chatRequestAcceptPrimaryAccTypeBtn;
      AppCompatButton acceptPrimaryAccTypeButton = (AppCompatButton) x_2.m(rootView, id);
      if (acceptPrimaryAccTypeButton == null) {
        break missingId;
      }

      id = R.id.chatRequestAcceptPrimaryAccTypeTitle;
      TextView acceptPrimaryAccTypeTitle = (TextView) x_2.m(rootView, id);
      if (acceptPrimaryAccTypeTitle == null) {
        break missingId;
      }

      id = R.id.chatRequestAcceptSecondaryAccTypeBtn;
      AppCompatButton acceptSecondaryAccTypeButton = (AppCompatButton) x_2.m(rootView, id);
      if (acceptSecondaryAccTypeButton == null) {
        break missingId;
      }

      id = R.id.chatRequestAcceptSecondaryAccTypeTitle;
      TextView acceptSecondaryAccTypeTitle = (TextView) x_2.m(rootView, id);
      if (acceptSecondaryAccTypeTitle == null) {
        break missingId;
      }

      id = R.id.chatRequestAudio;
      View audioLayout = x_2.m(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }
      // The sub-layout's root must pass the null check first, so the nested bind never receives
      // null.
      ChatRequestAudioLayoutBinding binding_audioLayout = ChatRequestAudioLayoutBinding.bind(audioLayout);

      id = R.id.chatRequestBackgroundIv;
      ImageView backgroundImage = (ImageView) x_2.m(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.chatRequestBottomSheet;
      ConstraintLayout bottomSheet = (ConstraintLayout) x_2.m(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.chatRequestDoc;
      View docLayout = x_2.m(rootView, id);
      if (docLayout == null) {
        break missingId;
      }
      ChatRequestDocLayoutBinding binding_docLayout = ChatRequestDocLayoutBinding.bind(docLayout);

      id = R.id.chatRequestMap;
      View mapLayout = x_2.m(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      ChatRequestMapLayoutBinding binding_mapLayout = ChatRequestMapLayoutBinding.bind(mapLayout);

      id = R.id.chatRequestMedia;
      View mediaLayout = x_2.m(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      ChatRequestMediaLayoutBinding binding_mediaLayout = ChatRequestMediaLayoutBinding.bind(mediaLayout);

      id = R.id.chatRequestProgress;
      Progress progress = (Progress) x_2.m(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.chatRequestRejectBtn;
      AppCompatButton rejectButton = (AppCompatButton) x_2.m(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.chatRequestText;
      View textMessageLayout = x_2.m(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }
      ChatRequestTextMessageLayoutBinding binding_textMessageLayout = ChatRequestTextMessageLayoutBinding.bind(textMessageLayout);

      id = R.id.chatRequestTitle;
      TextView titleText = (TextView) x_2.m(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chatRequestToolbar;
      Toolbar toolbar = (Toolbar) x_2.m(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.chatRequestToolbarCl;
      ConstraintLayout toolbarLayout = (ConstraintLayout) x_2.m(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // divider, messageBarrier and messageContentContainer must be present for bind to succeed,
      // but none of them is passed to the constructor.
      id = R.id.divider;
      View divider = x_2.m(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.interlocutorNameTv;
      TextView interlocutorNameText = (TextView) x_2.m(rootView, id);
      if (interlocutorNameText == null) {
        break missingId;
      }

      id = R.id.messageBarrier;
      View messageBarrier = x_2.m(rootView, id);
      if (messageBarrier == null) {
        break missingId;
      }

      id = R.id.messageContentContainer;
      FrameLayout messageContentContainer = (FrameLayout) x_2.m(rootView, id);
      if (messageContentContainer == null) {
        break missingId;
      }

      id = R.id.messageProfileAvatar;
      PersonAvatarImageView avatarImage = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is another type; it runs only after
      // every lookup, so a missing id is reported before a wrong root type.
      return new FragmentChatRequestBinding((ConstraintLayout) rootView, accountTypeText,
          acceptPrimaryAccTypeButton, acceptPrimaryAccTypeTitle, acceptSecondaryAccTypeButton,
          acceptSecondaryAccTypeTitle, binding_audioLayout, backgroundImage, bottomSheet,
          binding_docLayout, binding_mapLayout, binding_mediaLayout, progress, rejectButton,
          binding_textMessageLayout, titleText, toolbar, toolbarLayout, interlocutorNameText,
          avatarImage);
    }
    // Turns the int id into its full resource name, for example package:id/chatRequestMap when the
    // map sub-layout is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception: the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
