/*
 * Binds the views of the fragment_link_insert layout: a link text field inside a
 * ValidateTextInputLayout, a back image, a save label and a scroll view under a toolbar row.
 * inflate builds the tree and passes it to bind, which finds each required child by id, stops at
 * the first missing one and throws with its name, and otherwise hands the views to the
 * constructor. The four insertLink-prefixed fields are second names for the same view objects, not
 * copies.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentGarteLixBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root to ConstraintLayout only once all seven
   * lookups have passed.
   */
  public final ConstraintLayout rootView;

  public final TextInputEditText linkEditText;

  public final ValidateTextInputLayout linkInputLayout;

  public final ImageView backButton;

  public final TextView saveText;

  public final ScrollView scrollView;

  public final LinearLayoutCompat toolbar;

  // The same views as toolbar, scrollView, saveText and backButton, under the names
  // GarteLixFragment reads them by.
  public final LinearLayoutCompat insertLinkToolbar;

  public final ScrollView insertLinkSv;

  public final TextView insertLinkSaveTv;

  public final ImageView insertLinkBackBtn;

  /**
   * Takes views already resolved by bind and sets each of the four aliases to the same reference
   * as its short-named counterpart.
   */
  public FragmentGarteLixBinding(ConstraintLayout rootView,
      TextInputEditText linkEditText, ValidateTextInputLayout linkInputLayout,
      ImageView backButton, TextView saveText, ScrollView scrollView,
      LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.linkEditText = linkEditText;
    this.linkInputLayout = linkInputLayout;
    this.backButton = backButton;
    this.saveText = saveText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.insertLinkToolbar = toolbar;
    this.insertLinkSv = scrollView;
    this.insertLinkSaveTv = saveText;
    this.insertLinkBackBtn = backButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentGarteLixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGarteLixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation even though attach is false;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_link_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGarteLixBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    missingId: {
      // The text field and its layout use createEvent-prefixed ids, so these two lookups depend on
      // those ids and not on insertLink ones.
      id = R.id.createEventLinkEt;
      TextInputEditText linkEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }

      id = R.id.createEventLinkIl;
      ValidateTextInputLayout linkInputLayout =
          (ValidateTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkInputLayout == null) {
        break missingId;
      }

      id = R.id.insertLinkBackBtn;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.insertLinkImageBg;
      ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.insertLinkSaveTv;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.insertLinkSv;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.insertLinkToolbar;
      LinearLayoutCompat toolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGarteLixBinding((ConstraintLayout) rootView, linkEditText,
          linkInputLayout, backButton, saveText, scrollView, toolbar);
    }
    // Reached only through a break; id still holds the failed lookup, for example
    // R.id.insertLinkSv when only the scroll view is missing, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
