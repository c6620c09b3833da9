/*
 * Holds typed references to the views of the fragment_privacy_settings layout: a toolbar, its
 * ConstraintLayout container and five switches. A caller gets an instance either from bind, given
 * a root that is already inflated, or from inflate, which inflates the layout and then hands the
 * root to bind. bind checks the required ids one after another and throws on the first one it
 * cannot get. The root passed to bind becomes rootView and must be a ConstraintLayout. All fields
 * are final and are set only by the constructor.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  /**
   * The root view given to bind, returned by getRoot; the toolbar, container and switches below
   * were all obtained from under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar privacySettingsToolbar;

  @NonNull
  public final ConstraintLayout privacySettingsToolbarCl;

  @NonNull
  public final Switch settingsCompanySwitch;

  @NonNull
  public final Switch settingsEmailSwitch;

  @NonNull
  public final Switch settingsLocalTimeSwitch;

  @NonNull
  public final Switch settingsProfilePictureSwitch;

  @NonNull
  public final Switch settingsTitleSwitch;

  /**
   * Stores the references exactly as passed and does no lookup or null check of its own; bind only
   * reaches this call after every argument has passed a non-null check.
   */
  public FragmentPrivacySettingsBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull Toolbar privacySettingsToolbar,
    @NonNull ConstraintLayout privacySettingsToolbarCl,
    @NonNull Switch settingsCompanySwitch,
    @NonNull Switch settingsEmailSwitch,
    @NonNull Switch settingsLocalTimeSwitch,
    @NonNull Switch settingsProfilePictureSwitch,
    @NonNull Switch settingsTitleSwitch
  ) {
    this.rootView = rootView;
    this.privacySettingsToolbar = privacySettingsToolbar;
    this.privacySettingsToolbarCl = privacySettingsToolbarCl;
    this.settingsCompanySwitch = settingsCompanySwitch;
    this.settingsEmailSwitch = settingsEmailSwitch;
    this.settingsLocalTimeSwitch = settingsLocalTimeSwitch;
    this.settingsProfilePictureSwitch = settingsProfilePictureSwitch;
    this.settingsTitleSwitch = settingsTitleSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so when a check fails and control falls through to the
    // throw it still holds the failing id; if settingsEmailSwitch is absent, for example, the
    // message names settingsEmailSwitch and not an earlier id.
    int id = R.id.privacySettingsTitle;
    // privacySettingsTitle must be present for bind to succeed, yet it is not kept in any field.
    TextView privacySettingsTitle = (TextView) x_2.m(view, id);
    if (privacySettingsTitle != null) {
      id = R.id.privacySettingsToolbar;
      Toolbar privacySettingsToolbar = (Toolbar) x_2.m(view, id);
      if (privacySettingsToolbar != null) {
        id = R.id.privacySettingsToolbarCl;
        ConstraintLayout privacySettingsToolbarCl = (ConstraintLayout) x_2.m(view, id);
        if (privacySettingsToolbarCl != null) {
          id = R.id.settingsCompanySwitch;
          Switch settingsCompanySwitch = (Switch) x_2.m(view, id);
          if (settingsCompanySwitch != null) {
            id = R.id.settingsEmailSwitch;
            Switch settingsEmailSwitch = (Switch) x_2.m(view, id);
            if (settingsEmailSwitch != null) {
              id = R.id.settingsLocalTimeSwitch;
              Switch settingsLocalTimeSwitch = (Switch) x_2.m(view, id);
              if (settingsLocalTimeSwitch != null) {
                id = R.id.settingsProfilePictureSwitch;
                Switch settingsProfilePictureSwitch = (Switch) x_2.m(view, id);
                if (settingsProfilePictureSwitch != null) {
                  id = R.id.settingsTitleSwitch;
                  Switch settingsTitleSwitch = (Switch) x_2.m(view, id);
                  if (settingsTitleSwitch != null) {
                    // The root itself is cast, so a view whose top level is not a ConstraintLayout
                    // throws ClassCastException here, after every child check has passed.
                    return new FragmentPrivacySettingsBinding((ConstraintLayout) view, privacySettingsToolbar, privacySettingsToolbarCl, settingsCompanySwitch, settingsEmailSwitch, settingsLocalTimeSwitch, settingsProfilePictureSwitch, settingsTitleSwitch);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some check failed; getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching is done explicitly below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }
}
