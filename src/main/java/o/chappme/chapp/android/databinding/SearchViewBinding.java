/*
 * Binds R.layout.search_view, whose root is itself a SearchView, so the binding holds only that
 * root and looks up no children.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  public final SearchView rootView;

  public SearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only by addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below. The cast
    // throws ClassCastException if the root is not a SearchView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewBinding((SearchView) rootView);
  }
}
