/*
 * Binds the item_tabs_participant_delegate layout, a lone TabLayout root, so rootView and
 * participantTabLayout refer to the same TabLayout. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.R;

public final class ItemTabsParticipantDelegateBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout participantTabLayout;

  public ItemTabsParticipantDelegateBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout participantTabLayout) {
    this.rootView = rootView;
    this.participantTabLayout = participantTabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabsParticipantDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabsParticipantDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies parent's layout params. The explicit addView below runs
    // only when attachToParent is true and assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_tabs_participant_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabsParticipantDelegateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a root that is not a TabLayout throws
    // ClassCastException here.
    TabLayout participantTabLayout = (TabLayout) rootView;

    return new ItemTabsParticipantDelegateBinding((TabLayout) rootView, participantTabLayout);
  }
}
