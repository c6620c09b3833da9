/*
 * Holds a typed reference to the one view of the fragment_info_chat_request layout that callers
 * keep, plus the root ConstraintLayout. bind checks three IDs in a fixed order and throws, naming
 * the first whose result is null, but passes only the root and the ParagraphTextView to the
 * constructor. The inflate overloads both end in bind.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ParagraphTextView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentInfoChatRequestBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ParagraphTextView infoEnumDescriptionSection;

  /** infoEnumDescriptionSection, under the name the request info page (InfoChatRequestFragment) binds. */
  public final ParagraphTextView descriptionSection;

  /**
   * The constructor does no null check and stores the section twice, so a null argument leaves
   * both names null.
   */
  public FragmentInfoChatRequestBinding(ConstraintLayout rootView,
      ParagraphTextView infoEnumDescriptionSection) {
    this.rootView = rootView;
    this.infoEnumDescriptionSection = infoEnumDescriptionSection;
    this.descriptionSection = infoEnumDescriptionSection;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInfoChatRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInfoChatRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request. True with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_info_chat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfoChatRequestBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block keeps id on the ID that failed, and the message below
    // reports it. All three checks must pass to reach the return.
    missingId: {
      // infoDescriptionTv and infoImageIv must be present for bind to succeed, yet the binding
      // keeps neither. If both are missing along with the section, the message names
      // infoDescriptionTv, since it is checked first.
      id = R.id.infoDescriptionTv;
      TextView infoDescriptionTv = (TextView) x_2.m(rootView, id);
      if (infoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.infoEnumDescriptionSection;
      ParagraphTextView infoEnumDescriptionSection = (ParagraphTextView) x_2.m(rootView, id);
      if (infoEnumDescriptionSection == null) {
        break missingId;
      }

      id = R.id.infoImageIv;
      ImageView infoImageIv = (ImageView) x_2.m(rootView, id);
      if (infoImageIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException after
      // all three checks have passed.
      return new FragmentInfoChatRequestBinding((ConstraintLayout) rootView,
          infoEnumDescriptionSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
