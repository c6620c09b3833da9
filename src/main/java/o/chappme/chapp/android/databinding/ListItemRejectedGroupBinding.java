/*
 * Binds a rejected-group notification row, with a text line and a time under a card root. inflate
 * builds the row and passes the root to bind. bind checks three IDs in the order
 * notificationRejectedChatTime, notificationRejectedGroupImg, notificationRejectedGroupText. The
 * local names do not match the IDs they hold, and the constructor call swaps them back.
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

public final class ListItemRejectedGroupBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView text;

  public final TextView time;

  public ListItemRejectedGroupBinding(TextView text, TextView time, CardView rootView) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemRejectedGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRejectedGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_rejected_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tracing the locals into the constructor: the field text receives the view found under
   * notificationRejectedGroupText, and the field time receives the view found under
   * notificationRejectedChatTime.
   */
  public static ListItemRejectedGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.notificationRejectedChatTime;
      TextView text = (TextView) x_2.m(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.notificationRejectedGroupImg;
      // The image must be present for bind to succeed, though the binding stores no reference to
      // it.
      ImageView notificationRejectedGroupImg = (ImageView) x_2.m(rootView, id);
      if (notificationRejectedGroupImg == null) {
        break missingId;
      }

      id = R.id.notificationRejectedGroupText;
      TextView time = (TextView) x_2.m(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The first argument fills the text field and the second fills time, so passing time before
      // text is what routes each view to its field.
      return new ListItemRejectedGroupBinding(time, text, (CardView) rootView);
    }
    // id is the first absent ID; a layout with none of the three children reports
    // notificationRejectedChatTime, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
