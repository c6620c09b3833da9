/*
 * Binds the group_event_list_fragment layout, whose root must be a ConstraintLayout, to typed
 * fields for its back button, progress bar, placeholder, list, toolbar and gradient view. Both
 * inflate overloads end in bind. bind fetches the six children in order and throws a
 * NullPointerException naming the first one absent. There are no alias fields here, so each view
 * has exactly one field.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

public final class GroupEventListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventGroupBackBtn;

  @NonNull
  public final ProgressBar eventGroupPb;

  @NonNull
  public final PlaceHolder eventGroupPlaceholder;

  @NonNull
  public final RecyclerView eventGroupRv;

  @NonNull
  public final LinearLayoutCompat eventGroupToolbar;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View navigationGradientIv;

  public GroupEventListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventGroupBackBtn, @NonNull ProgressBar eventGroupPb,
      @NonNull PlaceHolder eventGroupPlaceholder, @NonNull RecyclerView eventGroupRv,
      @NonNull LinearLayoutCompat eventGroupToolbar, @NonNull View navigationGradientIv) {
    this.rootView = rootView;
    this.eventGroupBackBtn = eventGroupBackBtn;
    this.eventGroupPb = eventGroupPb;
    this.eventGroupPlaceholder = eventGroupPlaceholder;
    this.eventGroupRv = eventGroupRv;
    this.eventGroupToolbar = eventGroupToolbar;
    this.navigationGradientIv = navigationGradientIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupEventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView below does it
    // instead. That requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupEventListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.eventGroupBackBtn;
      ImageView eventGroupBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupBackBtn == null) {
        break missingId;
      }

      id = R.id.eventGroupPb;
      ProgressBar eventGroupPb = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupPb == null) {
        break missingId;
      }

      id = R.id.eventGroupPlaceholder;
      PlaceHolder eventGroupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupPlaceholder == null) {
        break missingId;
      }

      id = R.id.eventGroupRv;
      RecyclerView eventGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupRv == null) {
        break missingId;
      }

      id = R.id.eventGroupToolbar;
      LinearLayoutCompat eventGroupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupToolbar == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      // Checked last. When several children are missing, only the first in this order is reported:
      // a layout lacking both the back button and the progress bar reports eventGroupBackBtn.
      View navigationGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new GroupEventListFragmentBinding((ConstraintLayout) rootView, eventGroupBackBtn,
          eventGroupPb, eventGroupPlaceholder, eventGroupRv, eventGroupToolbar,
          navigationGradientIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
