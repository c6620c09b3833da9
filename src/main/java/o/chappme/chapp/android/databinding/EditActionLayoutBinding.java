/*
 * Binds the edit_action_layout, whose root is a RelativeLayout. bind requires a child with id
 * chatDetailsCancelIv to be present and throws if it is absent. The binding itself exposes only
 * the root, so callers reach everything else through getRoot.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class EditActionLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public EditActionLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here supplies layout params only; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.edit_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chatDetailsCancelIv;
      ImageView chatDetailsCancelIv = x_2.m(rootView, id);
      if (chatDetailsCancelIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after the single lookup succeeds.
      return new EditActionLayoutBinding((RelativeLayout) rootView);
    }
    // Only one lookup can break out, so id here is always R.id.chatDetailsCancelIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
