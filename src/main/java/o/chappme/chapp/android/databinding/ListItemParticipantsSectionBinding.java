/*
 * Binds a participants section row made of a tab layout and a ViewPager2 under a constraint-layout
 * root. inflate builds the row and passes the root to bind. bind requires both children, checked
 * tab layout first, and throws a NullPointerException naming whichever is absent first. The
 * binding keeps only the root, so callers reach the tabs and pager through it rather than through
 * fields.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.R;

import x5.x_2;

public final class ListItemParticipantsSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ListItemParticipantsSectionBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemParticipantsSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemParticipantsSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply; a true flag adds the
    // view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_participants_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemParticipantsSectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.itemParticipantsTl;
      TabLayout itemParticipantsTl = (TabLayout) x_2.m(rootView, id);
      if (itemParticipantsTl == null) {
        break missingId;
      }

      id = R.id.itemParticipantsViewPager;
      ViewPager2 itemParticipantsViewPager = (ViewPager2) x_2.m(rootView, id);
      if (itemParticipantsViewPager == null) {
        break missingId;
      }

      // Both children have passed their presence checks, but only the root, cast to
      // ConstraintLayout, is stored; a root of any other type throws ClassCastException.
      return new ListItemParticipantsSectionBinding((ConstraintLayout) rootView);
    }
    // A layout missing both children reports itemParticipantsTl, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
