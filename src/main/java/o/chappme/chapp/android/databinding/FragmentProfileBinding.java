/*
 * Gives typed access to the views of the fragment_profile layout: the avatar, name, bio and email
 * texts, the section labels, a phone-management view, a placeholder, a mute view and the top
 * container. bind takes an inflated root whose top level must be a FrameLayout, checks fifteen ids
 * in a fixed order and builds the binding only when all of them return non-null. Both inflate
 * overloads end in bind, so they fail the same way as a direct bind call when the layout lacks an
 * id. The binding is immutable once built.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.DorlaRixView;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import o.chappme.chapp.android.ui.widgets.PhoneManagementView;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the root of fragment_profile must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView profileAccountSection;

  @NonNull
  public final PersonAvatarImageView profileAvatar;

  @NonNull
  public final TextView profileBioTv;

  @NonNull
  public final TextView profileDataSection;

  @NonNull
  public final TextView profileEmailTv;

  @NonNull
  public final TextView profileFeedbackSection;

  @NonNull
  public final TextView profileInfoSection;

  @NonNull
  public final DorlaRixView profileMute;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final PhoneManagementView profilePhones;

  @NonNull
  public final PlaceHolder profilePlaceHolder;

  @NonNull
  public final TextView profilePrivacySection;

  @NonNull
  public final TextView profileTermsSection;

  @NonNull
  public final LinearLayout profileTopContainer;

  /**
   * Takes every reference as given, with no checks; bind makes sure none is null before it gets
   * here.
   */
  public FragmentProfileBinding(
    @NonNull FrameLayout rootView,
    @NonNull TextView profileAccountSection,
    @NonNull PersonAvatarImageView profileAvatar,
    @NonNull TextView profileBioTv,
    @NonNull TextView profileDataSection,
    @NonNull TextView profileEmailTv,
    @NonNull TextView profileFeedbackSection,
    @NonNull TextView profileInfoSection,
    @NonNull DorlaRixView profileMute,
    @NonNull TextView profileNameTv,
    @NonNull PhoneManagementView profilePhones,
    @NonNull PlaceHolder profilePlaceHolder,
    @NonNull TextView profilePrivacySection,
    @NonNull TextView profileTermsSection,
    @NonNull LinearLayout profileTopContainer
  ) {
    this.rootView = rootView;
    this.profileAccountSection = profileAccountSection;
    this.profileAvatar = profileAvatar;
    this.profileBioTv = profileBioTv;
    this.profileDataSection = profileDataSection;
    this.profileEmailTv = profileEmailTv;
    this.profileFeedbackSection = profileFeedbackSection;
    this.profileInfoSection = profileInfoSection;
    this.profileMute = profileMute;
    this.profileNameTv = profileNameTv;
    this.profilePhones = profilePhones;
    this.profilePlaceHolder = profilePlaceHolder;
    this.profilePrivacySection = profilePrivacySection;
    this.profileTermsSection = profileTermsSection;
    this.profileTopContainer = profileTopContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Each lookup first stores its id, so the throw at the end reports the first id whose check
    // failed.
    int id = R.id.divider1;
    // divider1 and divider2 are looked up only as plain Views and are not stored; they must still
    // exist, or bind throws naming them.
    View divider1 = x_2.m(view, id);
    if (divider1 != null) {
      id = R.id.divider2;
      View divider2 = x_2.m(view, id);
      if (divider2 != null) {
        id = R.id.profileAccountSection;
        TextView profileAccountSection = (TextView) x_2.m(view, id);
        if (profileAccountSection != null) {
          id = R.id.profileAvatar;
          // PersonAvatarImageView, DorlaRixView, PhoneManagementView and PlaceHolder are app
          // classes. A plain platform view under one of these ids would fail the cast.
          PersonAvatarImageView profileAvatar = (PersonAvatarImageView) x_2.m(view, id);
          if (profileAvatar != null) {
            id = R.id.profileBioTv;
            TextView profileBioTv = (TextView) x_2.m(view, id);
            if (profileBioTv != null) {
              id = R.id.profileDataSection;
              TextView profileDataSection = (TextView) x_2.m(view, id);
              if (profileDataSection != null) {
                id = R.id.profileEmailTv;
                TextView profileEmailTv = (TextView) x_2.m(view, id);
                if (profileEmailTv != null) {
                  id = R.id.profileFeedbackSection;
                  TextView profileFeedbackSection = (TextView) x_2.m(view, id);
                  if (profileFeedbackSection != null) {
                    id = R.id.profileInfoSection;
                    TextView profileInfoSection = (TextView) x_2.m(view, id);
                    if (profileInfoSection != null) {
                      id = R.id.profileMute;
                      // As with the avatar, profileMute, profilePhones and profilePlaceHolder are
                      // cast to app classes, so a view of another type under these ids throws
                      // ClassCastException rather than the missing-view NullPointerException.
                      DorlaRixView profileMute = (DorlaRixView) x_2.m(view, id);
                      if (profileMute != null) {
                        id = R.id.profileNameTv;
                        TextView profileNameTv = (TextView) x_2.m(view, id);
                        if (profileNameTv != null) {
                          id = R.id.profilePhones;
                          PhoneManagementView profilePhones = (PhoneManagementView) x_2.m(view, id);
                          if (profilePhones != null) {
                            id = R.id.profilePlaceHolder;
                            PlaceHolder profilePlaceHolder = (PlaceHolder) x_2.m(view, id);
                            if (profilePlaceHolder != null) {
                              id = R.id.profilePrivacySection;
                              TextView profilePrivacySection = (TextView) x_2.m(view, id);
                              if (profilePrivacySection != null) {
                                id = R.id.profileTermsSection;
                                TextView profileTermsSection = (TextView) x_2.m(view, id);
                                if (profileTermsSection != null) {
                                  id = R.id.profileTopContainer;
                                  LinearLayout profileTopContainer = (LinearLayout) x_2.m(view, id);
                                  if (profileTopContainer != null) {
                                    // Thirteen of the fifteen checked views are passed on; the two
                                    // dividers are dropped after their check. Casting the root to
                                    // FrameLayout happens only here, after all children are found.
                                    return new FragmentProfileBinding((FrameLayout) view, profileAccountSection, profileAvatar, profileBioTv, profileDataSection, profileEmailTv, profileFeedbackSection, profileInfoSection, profileMute, profileNameTv, profilePhones, profilePlaceHolder, profilePrivacySection, profileTermsSection, profileTopContainer);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Falls through to here from whichever nested check failed; id still holds that check's id,
    // and getResourceName gives its readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // attachToRoot is always false; attachment is done by hand below so that the root can still be
    // passed to bind. When attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing-id failure in bind happens after the optional addView, leaving the root attached
    // to parent.
    return bind(root);
  }
}
