/*
 * Binds the confirm-code layout and exposes its views as final public fields. inflate builds
 * R.layout.fragment_confirm_code without attaching it, adds it to the parent if asked, and passes
 * the root to bind, which checks nine ids in a fixed order. A missing id ends the lookup with a
 * NullPointerException naming its resource. Otherwise the root is cast to ConstraintLayout and the
 * eight stored child views go to the constructor, which also stores six of them a second time
 * under names that match their ids.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PinCodeView;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentConfirmCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Progress progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final PinCodeView pinCodeView;

  // The same views under the names the confirm-code screen reads.
  @NonNull
  public final ConstraintLayout confirmCodeCl;
  @NonNull
  public final ConstraintLayout confirmCodeToolbarCl;
  @NonNull
  public final Toolbar confirmCodeToolbar;
  @NonNull
  public final AppCompatButton confirmCodeBtnSubmit;
  @NonNull
  public final TextView confirmCodeTvResendCode;
  @NonNull
  public final Progress confirmCodePb;

  /**
   * bind relies on this parameter order. containerLayout and toolbarLayout are both
   * ConstraintLayout, and infoText and resendCodeText are both TextView, so swapping either pair
   * would still compile.
   */
  public FragmentConfirmCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout containerLayout,
      @NonNull Progress progress, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView infoText,
      @NonNull TextView resendCodeText, @NonNull PinCodeView pinCodeView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.infoText = infoText;
    this.resendCodeText = resendCodeText;
    this.pinCodeView = pinCodeView;
    // Each alias is assigned from the same parameter as its primary field, so confirmCodeCl and
    // containerLayout, for example, always point at one view; infoText and pinCodeView get no
    // alias.
    this.confirmCodeCl = containerLayout;
    this.confirmCodeToolbarCl = toolbarLayout;
    this.confirmCodeToolbar = toolbar;
    this.confirmCodeBtnSubmit = submitButton;
    this.confirmCodeTvResendCode = resendCodeText;
    this.confirmCodePb = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      id = R.id.confirmCodeBtnSubmit;
      AppCompatButton submitButton = (AppCompatButton) x_2.m(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.confirmCodeCl;
      ConstraintLayout containerLayout = (ConstraintLayout) x_2.m(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.confirmCodePb;
      Progress progress = (Progress) x_2.m(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.confirmCodeToolbar;
      Toolbar toolbar = (Toolbar) x_2.m(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.confirmCodeToolbarCl;
      ConstraintLayout toolbarLayout = (ConstraintLayout) x_2.m(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // confirmCodeTvEnterCode must be present for bind to succeed, but it stays in a local and
      // never reaches the constructor.
      id = R.id.confirmCodeTvEnterCode;
      TextView textView = (TextView) x_2.m(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.confirmCodeTvInfo;
      TextView infoText = (TextView) x_2.m(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.confirmCodeTvResendCode;
      TextView resendCodeText = (TextView) x_2.m(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      id = R.id.confirmCodepPV;
      // This is the ninth lookup, so it is checked only after all eight earlier ids were found.
      PinCodeView pinCodeView = (PinCodeView) x_2.m(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs only after every id was found.
      return new FragmentConfirmCodeBinding((ConstraintLayout) rootView, submitButton,
          containerLayout, progress, toolbar, toolbarLayout, infoText, resendCodeText, pinCodeView);
    }
    // For example, if the resend text is absent, the message ends with id/confirmCodeTvResendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
