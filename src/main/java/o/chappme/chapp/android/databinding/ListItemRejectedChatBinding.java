/*
 * Binds a rejected-chat notification row, a text line and a time under a card root. inflate builds
 * the row and passes the root to bind. bind checks an image ID, then the text ID, then the time
 * ID, and throws on the first absent one. Only the two text views and the root are kept.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

import x5.x_2;

public final class ListItemRejectedChatBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView text;

  public final TextView time;

  /**
   * The parameters put text and time before the root, so callers must pass them in this positional
   * order.
   */
  public ListItemRejectedChatBinding(TextView text, TextView time, CardView rootView) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemRejectedChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRejectedChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for the parent's layout parameters; addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_rejected_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRejectedChatBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.notificationRejectedChatImg;
      // The image must be present for bind to succeed, but no field keeps it.
      ImageView notificationRejectedChatImg = (ImageView) x_2.m(rootView, id);
      if (notificationRejectedChatImg == null) {
        break missingId;
      }

      id = R.id.notificationRejectedChatText;
      TextView text = (TextView) x_2.m(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.notificationRejectedChatTime;
      TextView time = (TextView) x_2.m(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemRejectedChatBinding(text, time, (CardView) rootView);
    }
    // A layout that has the image but no text reports notificationRejectedChatText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
