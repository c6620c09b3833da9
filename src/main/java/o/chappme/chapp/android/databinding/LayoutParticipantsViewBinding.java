package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link ConstraintLayout} instances inflated from the {@code layout_participants_view} layout. */
public final class LayoutParticipantsViewBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only the root is kept. participantAvatar1 and participantAvatar2 are checked in bind but not
   * stored.
   */
  public LayoutParticipantsViewBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  /** @return {@link #root} */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy from the given {@link LayoutInflater}.
   * @param inflater the {@link LayoutInflater} used to inflate the view hierarchy
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static LayoutParticipantsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given {@link LayoutInflater}.
   * @param inflater the {@link LayoutInflater} used to inflate the view hierarchy
   * @param parent an optional parent to be used for defaulting the inflation attributes of the
   *     view hierarchy's root view. If a {@code parent} is given and {@code attachToParent} is
   *     {@code true}, then the inflated view hierarchy gets attached to {@code parent}
   * @param attachToParent whether the inflated view hierarchy should be attached to
   *     {@code parent}
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static LayoutParticipantsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. Attaching happens below, so bind runs on the inflated
    // root rather than on the parent.
    View view = inflater.inflate(R.layout.layout_participants_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutParticipantsViewBinding} instance.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code view}
   */
  @NonNull
  public static LayoutParticipantsViewBinding bind(@NonNull View view) {

    // id always holds the last ID looked up. If both avatars are missing, participantAvatar1 is
    // the one reported.
    int id;
    missingId: {
      id = R.id.participantAvatar1;
      // Both avatars must be PersonAvatarImageView. Another type throws ClassCastException.
      PersonAvatarImageView participantAvatar1 = (PersonAvatarImageView) x_2.m(view, id);
      if (participantAvatar1 == null) {
        break missingId;
      }

      id = R.id.participantAvatar2;
      PersonAvatarImageView participantAvatar2 = (PersonAvatarImageView) x_2.m(view, id);
      if (participantAvatar2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutParticipantsViewBinding((ConstraintLayout) view);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
