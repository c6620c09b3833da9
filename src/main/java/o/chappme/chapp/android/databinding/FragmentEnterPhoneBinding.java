/*
 * Holds typed references to the views of the fragment_enter_phone layout, so phone-entry code
 * reads fields instead of searching the view tree. Both inflate overloads build the layout and
 * pass its root to bind. bind checks eleven IDs in a fixed order and either builds the binding or
 * throws, naming the first ID whose result came back null. The constructor stores each kept view
 * under its layout name, and five of them again under shorter names. getRoot returns the top
 * ConstraintLayout that bind received.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.InputPhoneView;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  /**
   * The top of the layout. bind casts whatever root it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException after all child checks have passed.
   */
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox enterPhoneCbAgree;

  public final ConstraintLayout enterPhoneCl;

  public final InputPhoneView enterPhoneLlInput;

  public final Progress enterPhonePb;

  public final ImageView enterPhonePinView;

  public final TextView enterPhoneTvAgree;

  public final TextView enterPhoneTvCountry;

  public final AppCompatButton enterPhoneTvSendCode;

  // The same views under the names the phone screen reads.
  @NonNull
  public final TextView agreeText;
  @NonNull
  public final AppCompatCheckBox agreeCheckBox;
  @NonNull
  public final InputPhoneView phoneInput;
  @NonNull
  public final TextView countryText;
  @NonNull
  public final AppCompatButton sendCodeButton;

  public FragmentEnterPhoneBinding(ConstraintLayout rootView,
      AppCompatCheckBox enterPhoneCbAgree, ConstraintLayout enterPhoneCl,
      InputPhoneView enterPhoneLlInput, Progress enterPhonePb,
      ImageView enterPhonePinView, TextView enterPhoneTvAgree,
      TextView enterPhoneTvCountry, AppCompatButton enterPhoneTvSendCode) {
    this.rootView = rootView;
    this.enterPhoneCbAgree = enterPhoneCbAgree;
    this.enterPhoneCl = enterPhoneCl;
    this.enterPhoneLlInput = enterPhoneLlInput;
    this.enterPhonePb = enterPhonePb;
    this.enterPhonePinView = enterPhonePinView;
    this.enterPhoneTvAgree = enterPhoneTvAgree;
    this.enterPhoneTvCountry = enterPhoneTvCountry;
    this.enterPhoneTvSendCode = enterPhoneTvSendCode;
    // The aliases take the same arguments as the layout-named fields, so agreeText and
    // enterPhoneTvAgree are one object. Because every field is final, the two names can never
    // point at different views.
    this.agreeText = enterPhoneTvAgree;
    this.agreeCheckBox = enterPhoneCbAgree;
    this.phoneInput = enterPhoneLlInput;
    this.countryText = enterPhoneTvCountry;
    this.sendCodeButton = enterPhoneTvSendCode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the caller must place getRoot() into a container itself.
   */
  public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies the root's
    // layout params. Attaching is then done by addView. Passing attachToParent as true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterPhoneBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block while id still holds the ID just tried.
    // The code after the block turns that ID into the error message, and reaching the return means
    // all eleven checks passed.
    missingId: {
      id = R.id.enterPhoneCbAgree;
      AppCompatCheckBox enterPhoneCbAgree = (AppCompatCheckBox) x_2.m(rootView, id);
      if (enterPhoneCbAgree == null) {
        break missingId;
      }

      id = R.id.enterPhoneCl;
      ConstraintLayout enterPhoneCl = (ConstraintLayout) x_2.m(rootView, id);
      if (enterPhoneCl == null) {
        break missingId;
      }

      // enterPhoneIvBackground, enterPhoneIvLetter and enterPhoneTitle must be present for bind to
      // succeed, yet the binding keeps no field for any of them.
      id = R.id.enterPhoneIvBackground;
      ImageView enterPhoneIvBackground = (ImageView) x_2.m(rootView, id);
      if (enterPhoneIvBackground == null) {
        break missingId;
      }

      id = R.id.enterPhoneIvLetter;
      ImageView enterPhoneIvLetter = (ImageView) x_2.m(rootView, id);
      if (enterPhoneIvLetter == null) {
        break missingId;
      }

      id = R.id.enterPhoneLlInput;
      InputPhoneView enterPhoneLlInput = (InputPhoneView) x_2.m(rootView, id);
      if (enterPhoneLlInput == null) {
        break missingId;
      }

      id = R.id.enterPhonePb;
      Progress enterPhonePb = (Progress) x_2.m(rootView, id);
      if (enterPhonePb == null) {
        break missingId;
      }

      id = R.id.enterPhonePinView;
      ImageView enterPhonePinView = (ImageView) x_2.m(rootView, id);
      if (enterPhonePinView == null) {
        break missingId;
      }

      // The check order decides what gets reported. If both enterPhoneTitle and
      // enterPhoneTvSendCode come back null, the exception names enterPhoneTitle because it is
      // tested first.
      id = R.id.enterPhoneTitle;
      TextView enterPhoneTitle = (TextView) x_2.m(rootView, id);
      if (enterPhoneTitle == null) {
        break missingId;
      }

      id = R.id.enterPhoneTvAgree;
      TextView enterPhoneTvAgree = (TextView) x_2.m(rootView, id);
      if (enterPhoneTvAgree == null) {
        break missingId;
      }

      id = R.id.enterPhoneTvCountry;
      TextView enterPhoneTvCountry = (TextView) x_2.m(rootView, id);
      if (enterPhoneTvCountry == null) {
        break missingId;
      }

      id = R.id.enterPhoneTvSendCode;
      AppCompatButton enterPhoneTvSendCode = (AppCompatButton) x_2.m(rootView, id);
      if (enterPhoneTvSendCode == null) {
        break missingId;
      }

      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, enterPhoneCbAgree,
          enterPhoneCl, enterPhoneLlInput, enterPhonePb, enterPhonePinView, enterPhoneTvAgree,
          enterPhoneTvCountry, enterPhoneTvSendCode);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like ":id/enterPhoneTvCountry" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
