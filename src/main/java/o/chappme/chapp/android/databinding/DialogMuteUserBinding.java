/*
 * Binds the dialog_mute_user layout: a LinearLayout root and four TextViews whose ids name mute
 * options. Both inflate methods end in bind. bind requires all four ids and throws a
 * NullPointerException naming the first one missing.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class DialogMuteUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView muteDialogEnable;

  @NonNull
  public final TextView muteDialogForEightHours;

  @NonNull
  public final TextView muteDialogForOneHour;

  @NonNull
  public final TextView muteDialogForever;

  /**
   * Takes the four texts in the alphabetical order bind finds them in.
   */
  public DialogMuteUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView muteDialogEnable, @NonNull TextView muteDialogForEightHours,
      @NonNull TextView muteDialogForOneHour, @NonNull TextView muteDialogForever) {
    this.rootView = rootView;
    this.muteDialogEnable = muteDialogEnable;
    this.muteDialogForEightHours = muteDialogForEightHours;
    this.muteDialogForOneHour = muteDialogForOneHour;
    this.muteDialogForever = muteDialogForever;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root's concrete type without a
   * cast. This is allowed because LinearLayout is a subtype of the View the interface declares.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_mute_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, so muteDialogForEightHours comes before
      // muteDialogForOneHour and is named first if both are missing.
      id = R.id.muteDialogEnable;
      TextView muteDialogEnable = x_2.m(rootView, id);
      if (muteDialogEnable == null) {
        break missingId;
      }

      id = R.id.muteDialogForEightHours;
      TextView muteDialogForEightHours = x_2.m(rootView, id);
      if (muteDialogForEightHours == null) {
        break missingId;
      }

      id = R.id.muteDialogForOneHour;
      TextView muteDialogForOneHour = x_2.m(rootView, id);
      if (muteDialogForOneHour == null) {
        break missingId;
      }

      id = R.id.muteDialogForever;
      TextView muteDialogForever = x_2.m(rootView, id);
      if (muteDialogForever == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogMuteUserBinding((LinearLayout) rootView, muteDialogEnable,
          muteDialogForEightHours, muteDialogForOneHour, muteDialogForever);
    }
    // id is the last id assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
