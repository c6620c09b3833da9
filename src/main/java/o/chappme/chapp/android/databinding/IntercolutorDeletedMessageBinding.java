/*
 * Binds the deleted-message layout, whose root is a single TextView, so the binding holds only
 * that one view. inflate creates it from R.layout.intercolutor_deleted_message and hands it to
 * bind, which checks for null and casts.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class IntercolutorDeletedMessageBinding implements ViewBinding {

    @NonNull
    public final TextView root;
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public IntercolutorDeletedMessageBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    public static IntercolutorDeletedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntercolutorDeletedMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the TextView itself. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.intercolutor_deleted_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntercolutorDeletedMessageBinding bind(@NonNull View rootView) {
        // Without this check, a null view would pass the cast below and produce a binding whose
        // root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        return new IntercolutorDeletedMessageBinding((TextView) rootView);
    }
}
