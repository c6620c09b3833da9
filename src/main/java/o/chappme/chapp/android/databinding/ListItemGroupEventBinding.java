/*
 * Binds the list_item_group_event row, a ConstraintLayout root holding a group event's date,
 * address, cancel label, going count, cover image and title. bind looks up eight views by id in a
 * fixed order and throws on the first one missing. Six of them reach the constructor; the cover
 * card and the going label are only checked for presence. The root and each kept view are stored
 * twice, under the id name and under a short alias such as date or title, and both final fields
 * point at one object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ListItemGroupEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The same view as rootView.
  public final ConstraintLayout root;

  @NonNull
  public final TextView itemGroupDate;

  // The same view as itemGroupDate.
  public final TextView date;

  @NonNull
  public final TextView itemGroupEventAddress;

  // The same view as itemGroupEventAddress.
  public final TextView address;

  @NonNull
  public final TextView itemGroupEventCancelLabel;

  // The same view as itemGroupEventCancelLabel.
  public final TextView cancelLabel;

  @NonNull
  public final TextView itemGroupEventGoingCount;

  // The same view as itemGroupEventGoingCount.
  public final TextView goingCount;

  @NonNull
  public final ImageView itemGroupEventIv;

  // The same view as itemGroupEventIv.
  public final ImageView image;

  @NonNull
  public final TextView itemGroupEventTitle;

  // The same view as itemGroupEventTitle.
  public final TextView title;

  /**
   * Arguments follow the order in which bind passes them: root, date, address, cancel label, going
   * count, image, title. Each is also copied into its alias field, so the two names stay equal for
   * the binding's lifetime.
   */
  public ListItemGroupEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGroupDate, @NonNull TextView itemGroupEventAddress,
      @NonNull TextView itemGroupEventCancelLabel, @NonNull TextView itemGroupEventGoingCount,
      @NonNull ImageView itemGroupEventIv, @NonNull TextView itemGroupEventTitle) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.itemGroupDate = itemGroupDate;
    this.date = this.itemGroupDate;
    this.itemGroupEventAddress = itemGroupEventAddress;
    this.address = this.itemGroupEventAddress;
    this.itemGroupEventCancelLabel = itemGroupEventCancelLabel;
    this.cancelLabel = this.itemGroupEventCancelLabel;
    this.itemGroupEventGoingCount = itemGroupEventGoingCount;
    this.goingCount = this.itemGroupEventGoingCount;
    this.itemGroupEventIv = itemGroupEventIv;
    this.image = this.itemGroupEventIv;
    this.itemGroupEventTitle = itemGroupEventTitle;
    this.title = this.itemGroupEventTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only provides layout params; the explicit addView
    // below attaches the row when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemGroupDate;
      TextView itemGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDate == null) {
        break missingId;
      }

      id = R.id.itemGroupEventAddress;
      TextView itemGroupEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventAddress == null) {
        break missingId;
      }

      id = R.id.itemGroupEventCancelLabel;
      TextView itemGroupEventCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventCancelLabel == null) {
        break missingId;
      }

      id = R.id.itemGroupEventCoverCv;
      // The cover card and the going label below must exist for bind to succeed, but the binding
      // gives them no field.
      CardView itemGroupEventCoverCv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventCoverCv == null) {
        break missingId;
      }

      id = R.id.itemGroupEventGoing;
      TextView itemGroupEventGoing = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventGoing == null) {
        break missingId;
      }

      id = R.id.itemGroupEventGoingCount;
      TextView itemGroupEventGoingCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventGoingCount == null) {
        break missingId;
      }

      id = R.id.itemGroupEventIv;
      ImageView itemGroupEventIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventIv == null) {
        break missingId;
      }

      id = R.id.itemGroupEventTitle;
      TextView itemGroupEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEventTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new ListItemGroupEventBinding((ConstraintLayout) rootView, itemGroupDate,
          itemGroupEventAddress, itemGroupEventCancelLabel, itemGroupEventGoingCount, itemGroupEventIv,
          itemGroupEventTitle);
    }
    // This line is reached only by a break, with id left at the first view not found. For example,
    // if the title is absent, id is R.id.itemGroupEventTitle and its full resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
