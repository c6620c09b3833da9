/*
 * Binds the fragment_chat_details layout: a ConstraintLayout root with back and background images,
 * an empty-chat image, a message RecyclerView, a toolbar area with avatar, name and local-zone
 * views, and two sub-layouts. Those sub-layouts come as nested bindings, InputBottomLayoutBinding
 * and ListItemChatNotificationBinding, rather than raw views. bind resolves eleven ids in order,
 * turning the two sub-layout roots into their bindings as it goes. It throws naming the first id
 * that is missing. The constructor also stores the input binding and the RecyclerView under extra
 * field names that refer to those same objects.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentChatDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatDetailsBackBtn;

  @NonNull
  public final ImageView chatDetailsBackgroundIv;

  @NonNull
  public final ScrollView chatDetailsBackgroundIvWrap;

  @NonNull
  public final ImageView chatDetailsEmptyChatImg;

  /**
   * A nested binding, so the input area's own children are reached through this object and not
   * looked up again from the root.
   */
  @NonNull
  public final InputBottomLayoutBinding chatDetailsInputLayout;

  /**
   * A nested binding for the placeholder message's sub-layout, built by
   * ListItemChatNotificationBinding.bind during this class's bind.
   */
  @NonNull
  public final ListItemChatNotificationBinding chatDetailsPlaceholderMessage;

  @NonNull
  public final RecyclerView chatDetailsRv;

  /** chatDetailsInputLayout and chatDetailsRv under the names the chat screen's observers read. */
  public final InputBottomLayoutBinding inputBottomLayout;

  /**
   * The same RecyclerView instance as chatDetailsRv and chatDetailsMessages. All three are
   * assigned from the one constructor argument, so any change through one is seen through the
   * others.
   */
  public final RecyclerView chatDetailsList;

  public final RecyclerView chatDetailsMessages;

  @NonNull
  public final ConstraintLayout chatDetailsToolbarCl;

  @NonNull
  public final PersonAvatarImageView chatPersonAvatar;

  @NonNull
  public final TextView chatPersonLocalZone;

  @NonNull
  public final TextView chatPersonName;

  public FragmentChatDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatDetailsBackBtn, @NonNull ImageView chatDetailsBackgroundIv,
      @NonNull ScrollView chatDetailsBackgroundIvWrap, @NonNull ImageView chatDetailsEmptyChatImg,
      @NonNull InputBottomLayoutBinding chatDetailsInputLayout,
      @NonNull ListItemChatNotificationBinding chatDetailsPlaceholderMessage,
      @NonNull RecyclerView chatDetailsRv, @NonNull ConstraintLayout chatDetailsToolbarCl,
      @NonNull PersonAvatarImageView chatPersonAvatar, @NonNull TextView chatPersonLocalZone,
      @NonNull TextView chatPersonName) {
    this.rootView = rootView;
    this.chatDetailsBackBtn = chatDetailsBackBtn;
    this.chatDetailsBackgroundIv = chatDetailsBackgroundIv;
    this.chatDetailsBackgroundIvWrap = chatDetailsBackgroundIvWrap;
    this.chatDetailsEmptyChatImg = chatDetailsEmptyChatImg;
    this.chatDetailsInputLayout = chatDetailsInputLayout;
    this.chatDetailsPlaceholderMessage = chatDetailsPlaceholderMessage;
    this.chatDetailsRv = chatDetailsRv;
    // These three assignments reuse arguments already stored above, creating aliases rather than
    // new views or bindings.
    this.inputBottomLayout = chatDetailsInputLayout;
    this.chatDetailsList = chatDetailsRv;
    this.chatDetailsMessages = chatDetailsRv;
    this.chatDetailsToolbarCl = chatDetailsToolbarCl;
    this.chatPersonAvatar = chatPersonAvatar;
    this.chatPersonLocalZone = chatPersonLocalZone;
    this.chatPersonName = chatPersonName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params to the root; attaching is done by addView below on
    // request.
    View root = inflater.inflate(R.layout.fragment_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup jumps to the throw, including the two sub-layout roots, whose nested bind
    // calls are then skipped.
    missingId: {
      id = R.id.chatDetailsBackBtn;
      ImageView chatDetailsBackBtn = x_2.m(rootView, id);
      if (chatDetailsBackBtn == null) {
        break missingId;
      }

      id = R.id.chatDetailsBackgroundIv;
      ImageView chatDetailsBackgroundIv = x_2.m(rootView, id);
      if (chatDetailsBackgroundIv == null) {
        break missingId;
      }

      id = R.id.chatDetailsBackgroundIvWrap;
      ScrollView chatDetailsBackgroundIvWrap = x_2.m(rootView, id);
      if (chatDetailsBackgroundIvWrap == null) {
        break missingId;
      }

      id = R.id.chatDetailsEmptyChatImg;
      ImageView chatDetailsEmptyChatImg = x_2.m(rootView, id);
      if (chatDetailsEmptyChatImg == null) {
        break missingId;
      }

      id = R.id.chatDetailsInputLayout;
      // Looked up as a plain View because only its role as a sub-layout root matters here. Its
      // typed children come from the nested bind on the next line.
      View chatDetailsInputLayout = x_2.m(rootView, id);
      if (chatDetailsInputLayout == null) {
        break missingId;
      }
      // Bound immediately after the null check, so a binding for the sub-layout exists before the
      // next id is tried.
      InputBottomLayoutBinding binding_chatDetailsInputLayout = InputBottomLayoutBinding.bind(chatDetailsInputLayout);

      id = R.id.chatDetailsPlaceholderMessage;
      View chatDetailsPlaceholderMessage = x_2.m(rootView, id);
      if (chatDetailsPlaceholderMessage == null) {
        break missingId;
      }
      // Same pattern as the input layout: the raw view is only used to build this nested binding
      // and is not kept.
      ListItemChatNotificationBinding binding_chatDetailsPlaceholderMessage = ListItemChatNotificationBinding.bind(chatDetailsPlaceholderMessage);

      id = R.id.chatDetailsRv;
      RecyclerView chatDetailsRv = x_2.m(rootView, id);
      if (chatDetailsRv == null) {
        break missingId;
      }

      id = R.id.chatDetailsToolbarCl;
      ConstraintLayout chatDetailsToolbarCl = x_2.m(rootView, id);
      if (chatDetailsToolbarCl == null) {
        break missingId;
      }

      id = R.id.chatPersonAvatar;
      PersonAvatarImageView chatPersonAvatar = x_2.m(rootView, id);
      if (chatPersonAvatar == null) {
        break missingId;
      }

      id = R.id.chatPersonLocalZone;
      TextView chatPersonLocalZone = x_2.m(rootView, id);
      if (chatPersonLocalZone == null) {
        break missingId;
      }

      id = R.id.chatPersonName;
      TextView chatPersonName = x_2.m(rootView, id);
      if (chatPersonName == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings, not the raw views found for those ids.
      // chatDetailsRv is passed once and stored under three names.
      return new FragmentChatDetailsBinding((ConstraintLayout) rootView, chatDetailsBackBtn,
          chatDetailsBackgroundIv, chatDetailsBackgroundIvWrap, chatDetailsEmptyChatImg,
          binding_chatDetailsInputLayout, binding_chatDetailsPlaceholderMessage, chatDetailsRv,
          chatDetailsToolbarCl, chatPersonAvatar, chatPersonLocalZone, chatPersonName);
    }
    // For example, if the first six ids resolve but chatDetailsRv is absent, id is
    // R.id.chatDetailsRv. Both nested bindings have already been built, and the exception names
    // that RecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
