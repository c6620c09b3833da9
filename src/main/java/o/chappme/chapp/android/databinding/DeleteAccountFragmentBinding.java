/*
 * Binds the delete_account_fragment layout and keeps four of its views: the delete button,
 * declared as a TextView, a progress widget, the toolbar and the toolbar's ConstraintLayout
 * container. Both inflate methods end in bind. bind checks six ids, throws a NullPointerException
 * naming the first missing one, and otherwise builds the binding. Two of the checked views, a
 * description LinearLayout and an ImageView, must exist but get no field.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class DeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccountBtn;

  @NonNull
  public final Progress deleteAccountProgress;

  @NonNull
  public final Toolbar deleteAccountToolbar;

  @NonNull
  public final ConstraintLayout deleteAccountToolbarCl;

  /**
   * Parameter order follows bind's lookups with the two unstored views left out.
   */
  public DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAccountBtn, @NonNull Progress deleteAccountProgress,
      @NonNull Toolbar deleteAccountToolbar, @NonNull ConstraintLayout deleteAccountToolbarCl) {
    this.rootView = rootView;
    this.deleteAccountBtn = deleteAccountBtn;
    this.deleteAccountProgress = deleteAccountProgress;
    this.deleteAccountToolbar = deleteAccountToolbar;
    this.deleteAccountToolbarCl = deleteAccountToolbarCl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deleteAccountBtn;
      TextView deleteAccountBtn = x_2.m(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      // Required for bind to succeed but dropped after the check, as is deleteAccountIv next.
      id = R.id.deleteAccountDescriptionLl;
      LinearLayout deleteAccountDescriptionLl = x_2.m(rootView, id);
      if (deleteAccountDescriptionLl == null) {
        break missingId;
      }

      id = R.id.deleteAccountIv;
      ImageView deleteAccountIv = x_2.m(rootView, id);
      if (deleteAccountIv == null) {
        break missingId;
      }

      id = R.id.deleteAccountProgress;
      Progress deleteAccountProgress = x_2.m(rootView, id);
      if (deleteAccountProgress == null) {
        break missingId;
      }

      id = R.id.deleteAccountToolbar;
      Toolbar deleteAccountToolbar = x_2.m(rootView, id);
      if (deleteAccountToolbar == null) {
        break missingId;
      }

      id = R.id.deleteAccountToolbarCl;
      ConstraintLayout deleteAccountToolbarCl = x_2.m(rootView, id);
      if (deleteAccountToolbarCl == null) {
        break missingId;
      }

      // Reached only once all six ids resolved; the root must be a ConstraintLayout for the cast.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, deleteAccountBtn,
          deleteAccountProgress, deleteAccountToolbar, deleteAccountToolbarCl);
    }
    // id holds the id of the view whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
