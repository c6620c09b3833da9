/*
 * Binds the contacts_pager_fragment layout: a ConstraintLayout root holding a divider, a filter
 * text, a share-app text and a ViewPager. bind finds the four children in that order, throws with
 * the resource name of the first missing id, and then builds the binding. The constructor fills
 * two sets of fields with the same four views: short names and names that match the layout ids.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import o.chappme.chapp.android.R;

public final class ContactsPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView shareAppText;

  @NonNull
  public final ViewPager viewPager;

  // The same views under the names the contacts pager reads.
  @NonNull
  public final ViewPager contactsViewPager;
  @NonNull
  public final TextView contactsPagerFilter;
  @NonNull
  public final TextView contactsPagerShareApp;
  @NonNull
  public final View contactsPagerDivider;

  /**
   * The arguments come in the order divider, filter, share text, pager. The alias fields are
   * assigned from these same arguments, so each name pair holds one reference and no view is
   * looked up twice.
   */
  public ContactsPagerFragmentBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView filterText, @NonNull TextView shareAppText, @NonNull ViewPager viewPager) {
    this.root = root;
    this.divider = divider;
    this.filterText = filterText;
    this.shareAppText = shareAppText;
    this.viewPager = viewPager;
    this.contactsViewPager = viewPager;
    this.contactsPagerFilter = filterText;
    this.contactsPagerShareApp = shareAppText;
    this.contactsPagerDivider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ContactsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It joins parent only through addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.contacts_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it holds the missing one; for
      // example, a missing pager reports contactsViewPager.
      id = R.id.contactsPagerDivider;
      View contactsPagerDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactsPagerDivider == null) {
        break missingId;
      }

      id = R.id.contactsPagerFilter;
      TextView contactsPagerFilter = ViewBindings.findChildViewById(rootView, id);
      if (contactsPagerFilter == null) {
        break missingId;
      }

      id = R.id.contactsPagerShareApp;
      TextView contactsPagerShareApp = ViewBindings.findChildViewById(rootView, id);
      if (contactsPagerShareApp == null) {
        break missingId;
      }

      id = R.id.contactsViewPager;
      ViewPager contactsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsViewPager == null) {
        break missingId;
      }

      // The root cast runs after all child checks. A root that is not a ConstraintLayout therefore
      // fails with a ClassCastException only once every child has been found.
      return new ContactsPagerFragmentBinding((ConstraintLayout) rootView, contactsPagerDivider,
          contactsPagerFilter, contactsPagerShareApp, contactsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
