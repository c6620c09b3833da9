/*
 * Gives typed access to the views of the fragment_mute_profile layout. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id and passes the found
 * views to the constructor. Every field is final and set only in the constructor, so a binding
 * exists only once all lookups have passed. Each dorlaRix-prefixed field holds the same object as
 * its short-named twin, so a change made through either name shows in both. bind checks for
 * several views, such as the delimiters and captions, that the constructor does not take, and it
 * fails if any of them is absent.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDorlaRixBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the inflated root to FrameLayout
   * only after every lookup passes, so a root of another type throws ClassCastException at that
   * point.
   */
  public final FrameLayout rootView;

  public final TextView caption;

  public final RelativeLayout content;

  public final TextView description;

  public final Progress progress;

  public final TextView scheduleEndButton;

  public final TextView scheduleRepeatButton;

  public final RelativeLayout scheduleSettings;

  public final TextView scheduleStartButton;

  public final Switch scheduleSwitch;

  /**
   * Bound from dorlaRixSwitch. scheduleSwitch is a separate control, bound from
   * dorlaRixScheduleSwitch.
   */
  public final Switch muteSwitch;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  // The same views under the names the mute settings screen reads.
  public final Progress dorlaRixProgress;
  public final TextView dorlaRixScheduleEndButton;
  public final TextView dorlaRixScheduleRepeatButton;
  public final RelativeLayout dorlaRixScheduleSettingsContainer;
  public final TextView dorlaRixScheduleStartButton;
  public final Toolbar dorlaRixToolbar;
  public final ConstraintLayout dorlaRixToolbarCl;

  /**
   * Stores the given references as they are and does no lookup or null check of its own, so a
   * caller other than bind must pass views it has already resolved.
   */
  public FragmentDorlaRixBinding(FrameLayout rootView, TextView caption,
      RelativeLayout content, TextView description, Progress progress,
      TextView scheduleEndButton, TextView scheduleRepeatButton,
      RelativeLayout scheduleSettings, TextView scheduleStartButton,
      Switch scheduleSwitch, Switch muteSwitch, Toolbar toolbar,
      ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.caption = caption;
    this.content = content;
    this.description = description;
    this.progress = progress;
    this.scheduleEndButton = scheduleEndButton;
    this.scheduleRepeatButton = scheduleRepeatButton;
    this.scheduleSettings = scheduleSettings;
    this.scheduleStartButton = scheduleStartButton;
    this.scheduleSwitch = scheduleSwitch;
    this.muteSwitch = muteSwitch;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    // The aliases are set from the same parameters as the fields above, so progress and
    // dorlaRixProgress are one object, and the same holds for the other six pairs.
    this.dorlaRixProgress = progress;
    this.dorlaRixScheduleEndButton = scheduleEndButton;
    this.dorlaRixScheduleRepeatButton = scheduleRepeatButton;
    this.dorlaRixScheduleSettingsContainer = scheduleSettings;
    this.dorlaRixScheduleStartButton = scheduleStartButton;
    this.dorlaRixToolbar = toolbar;
    this.dorlaRixToolbarCl = toolbarLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a parent and stays detached.
   */
  public static FragmentDorlaRixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDorlaRixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the returned view is the layout's own root
    // rather than parent; a non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mute_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the root is already
    // added to parent when the exception is thrown.
    return bind(root);
  }

  public static FragmentDorlaRixBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    // id is set before each search, so on a break it still holds the failed lookup; for example,
    // if only dorlaRixSwitch is absent, the twenty lookups before it pass, id is
    // R.id.dorlaRixSwitch, and dorlaRixToolbar and dorlaRixToolbarCl are never searched.
    missingId: {
      id = R.id.dorlaRixCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dorlaRixContainer;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dorlaRixContent;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The delimiter is fetched as a plain View, so a view of any type under this id passes; only
      // its presence is checked.
      id = R.id.dorlaRixDelimeter;
      View dorlaRixDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (dorlaRixDelimeter == null) {
        break missingId;
      }

      id = R.id.dorlaRixDescription;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dorlaRixProgress;
      Progress progress = (Progress) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleCaption;
      TextView scheduleCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleCaption == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleContainer;
      RelativeLayout scheduleContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleDelimeter;
      View dorlaRixScheduleDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (dorlaRixScheduleDelimeter == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleDelimeter1;
      View dorlaRixScheduleDelimeter1 = ViewBindings.findChildViewById(rootView, id);
      if (dorlaRixScheduleDelimeter1 == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleDelimeter2;
      View dorlaRixScheduleDelimeter2 = ViewBindings.findChildViewById(rootView, id);
      if (dorlaRixScheduleDelimeter2 == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleDelimeter3;
      View dorlaRixScheduleDelimeter3 = ViewBindings.findChildViewById(rootView, id);
      if (dorlaRixScheduleDelimeter3 == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleEnd;
      TextView scheduleEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleEnd == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleEndButton;
      TextView scheduleEndButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleEndButton == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleRepeat;
      TextView scheduleRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepeat == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleRepeatButton;
      TextView scheduleRepeatButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleRepeatButton == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleSettingsContainer;
      RelativeLayout scheduleSettings =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleSettings == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleStart;
      TextView scheduleStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleStart == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleStartButton;
      TextView scheduleStartButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleStartButton == null) {
        break missingId;
      }

      id = R.id.dorlaRixScheduleSwitch;
      Switch scheduleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.dorlaRixSwitch;
      Switch muteSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (muteSwitch == null) {
        break missingId;
      }

      id = R.id.dorlaRixToolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dorlaRixToolbarCl;
      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the FrameLayout cast of the root
      // happens here, after them.
      return new FragmentDorlaRixBinding((FrameLayout) rootView, caption, content, description,
          progress, scheduleEndButton, scheduleRepeatButton, scheduleSettings, scheduleStartButton,
          scheduleSwitch, muteSwitch, toolbar, toolbarLayout);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names the
    // missing view, for example one ending in id/dorlaRixToolbarCl.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
