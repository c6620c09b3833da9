package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link ConstraintLayout} instances inflated from the {@code layout_group_info_content} layout. */
public final class LayoutGroupInfoContentBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds groupInfoDescription, not its title. groupInfoDescriptionTitle, groupInfoEventsDivider,
   * groupInfoMenuLL and groupInfoNotifications are checked in bind but not stored.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView events;

  /**
   * Holds groupInfoLLDescription.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  /** Leave Group */
  @NonNull
  public final TextView leaveGroup;

  /** the participants list of the group */
  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextView muteTime;

  /**
   * Holds the groupInfoNotificationsRl container, not the groupInfoNotifications text.
   */
  @NonNull
  public final RelativeLayout notificationsLayout;

  @NonNull
  public final TextView sharedMedia;

  /** The same views under the names the group info screen and its renderer read. */
  @NonNull
  public final TextView groupInfoDescription;

  @NonNull
  public final TextView groupInfoEvents;

  @NonNull
  public final LinearLayout groupInfoLLDescription;

  @NonNull
  public final TextView groupInfoLeaveGroup;

  @NonNull
  public final RecyclerView groupInfoMembers;

  @NonNull
  public final TextView groupInfoMuteStatus;

  @NonNull
  public final RelativeLayout groupInfoNotificationsRl;

  @NonNull
  public final TextView groupInfoSharedMedia;

  /**
   * Parameter order must match the call in bind. Five parameters are TextView, so a swapped
   * argument would compile and bind the wrong child to a field.
   */
  public LayoutGroupInfoContentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView description, @NonNull TextView events,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView leaveGroup,
      @NonNull RecyclerView membersList, @NonNull TextView muteTime,
      @NonNull RelativeLayout notificationsLayout, @NonNull TextView sharedMedia) {
    this.root = root;
    this.description = description;
    this.events = events;
    this.descriptionLayout = descriptionLayout;
    this.leaveGroup = leaveGroup;
    this.membersList = membersList;
    this.muteTime = muteTime;
    this.notificationsLayout = notificationsLayout;
    this.sharedMedia = sharedMedia;
    this.groupInfoDescription = description;
    this.groupInfoEvents = events;
    this.groupInfoLLDescription = descriptionLayout;
    this.groupInfoLeaveGroup = leaveGroup;
    this.groupInfoMembers = membersList;
    this.groupInfoMuteStatus = muteTime;
    this.groupInfoNotificationsRl = notificationsLayout;
    this.groupInfoSharedMedia = sharedMedia;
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
  public static LayoutGroupInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutGroupInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. Attaching happens below, so bind runs on the inflated
    // root rather than on the parent.
    View view = inflater.inflate(R.layout.layout_group_info_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutGroupInfoContentBinding} instance.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code view}
   */
  @NonNull
  public static LayoutGroupInfoContentBinding bind(@NonNull View view) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.groupInfoDescription;
      TextView groupInfoDescription = (TextView) x_2.m(view, id);
      if (groupInfoDescription == null) {
        break missingId;
      }

      id = R.id.groupInfoDescriptionTitle;
      TextView groupInfoDescriptionTitle = (TextView) x_2.m(view, id);
      if (groupInfoDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.groupInfoEvents;
      TextView groupInfoEvents = (TextView) x_2.m(view, id);
      if (groupInfoEvents == null) {
        break missingId;
      }

      id = R.id.groupInfoEventsDivider;
      // Not cast, so a view of any type satisfies this check as long as it is present.
      View groupInfoEventsDivider = x_2.m(view, id);
      if (groupInfoEventsDivider == null) {
        break missingId;
      }

      id = R.id.groupInfoLLDescription;
      LinearLayout groupInfoLLDescription = (LinearLayout) x_2.m(view, id);
      if (groupInfoLLDescription == null) {
        break missingId;
      }

      id = R.id.groupInfoLeaveGroup;
      TextView groupInfoLeaveGroup = (TextView) x_2.m(view, id);
      if (groupInfoLeaveGroup == null) {
        break missingId;
      }

      id = R.id.groupInfoMembersRv;
      RecyclerView groupInfoMembersRv = (RecyclerView) x_2.m(view, id);
      if (groupInfoMembersRv == null) {
        break missingId;
      }

      id = R.id.groupInfoMenuLL;
      LinearLayout groupInfoMenuLL = (LinearLayout) x_2.m(view, id);
      if (groupInfoMenuLL == null) {
        break missingId;
      }

      id = R.id.groupInfoMuteTimeTv;
      TextView groupInfoMuteTimeTv = (TextView) x_2.m(view, id);
      if (groupInfoMuteTimeTv == null) {
        break missingId;
      }

      id = R.id.groupInfoNotifications;
      TextView groupInfoNotifications = (TextView) x_2.m(view, id);
      if (groupInfoNotifications == null) {
        break missingId;
      }

      id = R.id.groupInfoNotificationsRl;
      RelativeLayout groupInfoNotificationsRl = (RelativeLayout) x_2.m(view, id);
      if (groupInfoNotificationsRl == null) {
        break missingId;
      }

      id = R.id.groupInfoSharedMedia;
      TextView groupInfoSharedMedia = (TextView) x_2.m(view, id);
      if (groupInfoSharedMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutGroupInfoContentBinding((ConstraintLayout) view, groupInfoDescription,
          groupInfoEvents, groupInfoLLDescription, groupInfoLeaveGroup, groupInfoMembersRv,
          groupInfoMuteTimeTv, groupInfoNotificationsRl, groupInfoSharedMedia);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
