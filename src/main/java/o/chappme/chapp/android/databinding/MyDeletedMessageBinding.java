/*
 * Binds a layout whose only bound view is its ConstraintLayout root. bind does no id lookups, so
 * it only checks for a null root and casts.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class MyDeletedMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public MyDeletedMessageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MyDeletedMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyDeletedMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_deleted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyDeletedMessageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException. Once the null
    // check passes, nothing else here can fail, since the constructor only stores the root.
    return new MyDeletedMessageBinding((ConstraintLayout) rootView);
  }
}
