/*
 * Holds direct references to the child views of the profile info layout, so callers read them as
 * fields instead of searching the view tree. The inflate overloads build the layout's view tree
 * and pass its root to bind. bind checks that each required child is present, then builds the
 * binding through the constructor. The constructor stores most views twice: once under a short
 * name and once under a name matching its layout id. A missing child stops binding with a
 * NullPointerException naming that view's resource.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PhoneManagementView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Instances come from bind. Every field is final and set once in the constructor, so a binding
 * keeps pointing at the view objects it was bound with.
 */
public final class LayoutProfileInfoContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView blockUserText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailCaptionText;

  @NonNull
  public final TextView localTimeText;

  /**
   * Bound from the id profileInfoMuteTimeTv. Unlike the other short-named fields, it has no second
   * alias field.
   */
  @NonNull
  public final TextView muteTimeText;

  @NonNull
  public final RelativeLayout notificationsLayout;

  @NonNull
  public final PhoneManagementView phonesView;

  @NonNull
  public final TextView sharedMediaText;

  // The same views under the names the contacts code reads.
  @NonNull
  public final View profileInfoDivider;
  @NonNull
  public final TextView profileInfoEmail;
  @NonNull
  public final TextView profileInfoEmailCaption;
  @NonNull
  public final TextView profileInfoLocalTime;
  @NonNull
  public final RelativeLayout profileInfoNotificationsRl;
  @NonNull
  public final PhoneManagementView profileInfoPhones;
  @NonNull
  public final TextView profileInfoSharedMedia;
  @NonNull
  public final TextView profileInfoBlockUser;

  /**
   * Each argument except muteTimeText is assigned to two fields, so both fields of a pair hold the
   * same view object.
   */
  public LayoutProfileInfoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blockUserText, @NonNull View divider, @NonNull TextView emailText,
      @NonNull TextView emailCaptionText, @NonNull TextView localTimeText,
      @NonNull TextView muteTimeText, @NonNull RelativeLayout notificationsLayout,
      @NonNull PhoneManagementView phonesView, @NonNull TextView sharedMediaText) {
    this.rootView = rootView;
    this.blockUserText = blockUserText;
    this.divider = divider;
    this.emailText = emailText;
    this.emailCaptionText = emailCaptionText;
    this.localTimeText = localTimeText;
    this.muteTimeText = muteTimeText;
    this.notificationsLayout = notificationsLayout;
    this.phonesView = phonesView;
    this.sharedMediaText = sharedMediaText;
    this.profileInfoDivider = divider;
    this.profileInfoEmail = emailText;
    this.profileInfoEmailCaption = emailCaptionText;
    this.profileInfoLocalTime = localTimeText;
    this.profileInfoNotificationsRl = notificationsLayout;
    this.profileInfoPhones = phonesView;
    this.profileInfoSharedMedia = sharedMediaText;
    this.profileInfoBlockUser = blockUserText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are generated against it. Attaching is
    // done separately below, so inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_profile_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // On any null result, break jumps past the return to the error lines with id still holding the
    // id that failed. For example, if the block-user and divider views exist but profileInfoEmail
    // does not, id is R.id.profileInfoEmail when the exception is built.
    missingId: {
      id = R.id.profileInfoBlockUser;
      TextView blockUserText = (TextView) x_2.m(rootView, id);
      if (blockUserText == null) {
        break missingId;
      }

      id = R.id.profileInfoDivider;
      View divider = x_2.m(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profileInfoEmail;
      TextView emailText = (TextView) x_2.m(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.profileInfoEmailCaption;
      TextView emailCaptionText = (TextView) x_2.m(rootView, id);
      if (emailCaptionText == null) {
        break missingId;
      }

      id = R.id.profileInfoLocalTime;
      TextView localTimeText = (TextView) x_2.m(rootView, id);
      if (localTimeText == null) {
        break missingId;
      }

      id = R.id.profileInfoMuteTimeTv;
      TextView muteTimeText = (TextView) x_2.m(rootView, id);
      if (muteTimeText == null) {
        break missingId;
      }

      // profileInfoNotifications, and profileLl below, must be present for bind to succeed, but
      // neither is handed to the constructor.
      id = R.id.profileInfoNotifications;
      TextView notificationsText = (TextView) x_2.m(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      id = R.id.profileInfoNotificationsRl;
      RelativeLayout notificationsLayout = (RelativeLayout) x_2.m(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.profileInfoPhones;
      PhoneManagementView phonesView = (PhoneManagementView) x_2.m(rootView, id);
      if (phonesView == null) {
        break missingId;
      }

      id = R.id.profileInfoSharedMedia;
      TextView sharedMediaText = (TextView) x_2.m(rootView, id);
      if (sharedMediaText == null) {
        break missingId;
      }

      id = R.id.profileLl;
      LinearLayout profileLayout = (LinearLayout) x_2.m(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every child check has passed.
      return new LayoutProfileInfoContentBinding((RelativeLayout) rootView, blockUserText, divider,
          emailText, emailCaptionText, localTimeText, muteTimeText, notificationsLayout, phonesView,
          sharedMediaText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
