/*
 * Binds the chats_action_popup_window layout: a CardView root with four action texts for delete,
 * mute, pin and read. bind looks up the four children in that order and throws, naming the first
 * missing id; otherwise it builds the binding. The constructor stores each view twice, under a
 * short name and under the chatActions name that matches its id, so both sets of fields point to
 * the same four views.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ChatsActionPopupWindowBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView deleteAction;

  @NonNull
  public final TextView muteAction;

  @NonNull
  public final TextView pinAction;

  @NonNull
  public final TextView readAction;

  /** The same views under the names the chat list's popups read. */
  @NonNull
  public final TextView chatActionsDelete;

  @NonNull
  public final TextView chatActionsMute;

  @NonNull
  public final TextView chatActionsPin;

  @NonNull
  public final TextView chatActionsRead;

  /**
   * Only the five views are passed in. The chatActions fields hold the same references, so a
   * listener set through either name affects the same view.
   */
  public ChatsActionPopupWindowBinding(@NonNull CardView root, @NonNull TextView deleteAction,
      @NonNull TextView muteAction, @NonNull TextView pinAction, @NonNull TextView readAction) {
    this.root = root;
    this.deleteAction = deleteAction;
    this.muteAction = muteAction;
    this.pinAction = pinAction;
    this.readAction = readAction;
    this.chatActionsDelete = deleteAction;
    this.chatActionsMute = muteAction;
    this.chatActionsPin = pinAction;
    this.chatActionsRead = readAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatsActionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsActionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is added to parent
    // here, which must then be non-null.
    View root = inflater.inflate(R.layout.chats_action_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsActionPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor order: delete, mute, pin, read. id tracks the current one so a
      // break reports it; for example, a layout lacking only the pin text reports chatActionsPin.
      id = R.id.chatActionsDelete;
      TextView chatActionsDelete = ViewBindings.findChildViewById(rootView, id);
      if (chatActionsDelete == null) {
        break missingId;
      }

      id = R.id.chatActionsMute;
      TextView chatActionsMute = ViewBindings.findChildViewById(rootView, id);
      if (chatActionsMute == null) {
        break missingId;
      }

      id = R.id.chatActionsPin;
      TextView chatActionsPin = ViewBindings.findChildViewById(rootView, id);
      if (chatActionsPin == null) {
        break missingId;
      }

      id = R.id.chatActionsRead;
      TextView chatActionsRead = ViewBindings.findChildViewById(rootView, id);
      if (chatActionsRead == null) {
        break missingId;
      }

      // The root cast comes only after all four children are found, so a root that is not a
      // CardView fails here with a ClassCastException.
      return new ChatsActionPopupWindowBinding((CardView) rootView, chatActionsDelete,
          chatActionsMute, chatActionsPin, chatActionsRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
