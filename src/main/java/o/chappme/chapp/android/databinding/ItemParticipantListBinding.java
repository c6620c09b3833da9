/*
 * Wraps the item_participant_list layout, whose root is itself a RecyclerView, so inflate or bind
 * returns a binding in which rootView and participantRecyclerView are the same object. The
 * one-argument inflate passes a null parent to the three-argument one, which inflates the layout
 * and then calls bind.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class ItemParticipantListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView participantRecyclerView;

  public ItemParticipantListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView participantRecyclerView) {
    this.rootView = rootView;
    this.participantRecyclerView = participantRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view. When attachToParent is true the view is added on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not looked up, so a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView participantRecyclerView = (RecyclerView) rootView;

    return new ItemParticipantListBinding((RecyclerView) rootView, participantRecyclerView);
  }
}
