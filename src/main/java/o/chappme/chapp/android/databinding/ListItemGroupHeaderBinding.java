/*
 * Binds the list_item_group_header layout, a ConstraintLayout root with an add-member text view
 * and a member title. bind looks up the two by id and throws a NullPointerException naming the
 * first one absent. The add-member view is kept under two fields, addMemberText and
 * groupInfoAddMemberTv, which refer to one TextView.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ListItemGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addMemberText;

  /** addMemberText under its view id, as the group info header reads it. */
  @NonNull
  public final TextView groupInfoAddMemberTv;

  @NonNull
  public final TextView memberTitle;

  public ListItemGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMemberText, @NonNull TextView memberTitle) {
    this.rootView = rootView;
    this.addMemberText = addMemberText;
    this.groupInfoAddMemberTv = addMemberText;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is attached by the addView below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Field names differ from the ids here: the view with id groupInfoAddMemberTv becomes
      // addMemberText, and groupMemberHeaderTitle becomes memberTitle.
      id = R.id.groupInfoAddMemberTv;
      TextView addMemberText = ViewBindings.findChildViewById(rootView, id);
      if (addMemberText == null) {
        break missingId;
      }

      id = R.id.groupMemberHeaderTitle;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ListItemGroupHeaderBinding((ConstraintLayout) rootView, addMemberText, memberTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
