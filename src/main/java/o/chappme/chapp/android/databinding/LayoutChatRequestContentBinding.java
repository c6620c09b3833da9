/*
 * Binds layout_chat_request_content, a ConstraintLayout root with accept, reject, progress, text
 * and title children. bind confirms in order that all six children exist and throws a
 * NullPointerException naming the first missing id. The binding it returns holds only the root.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class LayoutChatRequestContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutChatRequestContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRequestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes layout params here. Adding the view is left to the
    // attachToParent check below, which expects a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_request_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRequestContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup's result is used only for its null check, and a null breaks to the exception
    // path with id left at that view. For example, a layout that has both accept buttons but lacks
    // chatRequestPb fails naming chatRequestPb.
    missingId: {
      id = R.id.chatRequestAcceptPrimaryAccTypeBtn;
      AppCompatButton chatRequestAcceptPrimaryAccTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestAcceptPrimaryAccTypeBtn == null) {
        break missingId;
      }

      id = R.id.chatRequestAcceptSecondaryAccTypeBtn;
      AppCompatButton chatRequestAcceptSecondaryAccTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestAcceptSecondaryAccTypeBtn == null) {
        break missingId;
      }

      id = R.id.chatRequestPb;
      // A view under this id that is not a Progress fails the implicit generic cast with
      // ClassCastException.
      Progress chatRequestPb = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestPb == null) {
        break missingId;
      }

      id = R.id.chatRequestRejectBtn;
      AppCompatButton chatRequestRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestRejectBtn == null) {
        break missingId;
      }

      id = R.id.chatRequestText;
      TextView chatRequestText = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestText == null) {
        break missingId;
      }

      id = R.id.chatRequestTitle;
      CardView chatRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestTitle == null) {
        break missingId;
      }

      // This return is reached only when all six lookups succeeded; a root that is not a
      // ConstraintLayout fails this cast.
      return new LayoutChatRequestContentBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
