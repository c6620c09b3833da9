/*
 * Holds the single view of the empty-participant item layout and exposes it both as the root field
 * and through getRoot. inflate and bind differ only in whether the view is created here from
 * R.layout.item_empty_participant_delegate or supplied by the caller.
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

/**
 * Binding for R.layout.item_empty_participant_delegate, whose root view is a single TextView.
 */
public final class ItemEmptyParticipantDelegateBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    public ItemEmptyParticipantDelegateBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    public static ItemEmptyParticipantDelegateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyParticipantDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the TextView itself is returned. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_empty_participant_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyParticipantDelegateBinding bind(@NonNull View rootView) {
        // Without this check, a null view would pass the cast below and produce a binding whose
        // root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a TextView.
        return new ItemEmptyParticipantDelegateBinding((TextView) rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
