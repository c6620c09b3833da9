package views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * LayoutInflater.from(parent.context) for list-item delegates, with the null checks Kotlin puts
 * around it: parentName names the parameter, expression the call.
 */
public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static LayoutInflater fromParent(ViewGroup parent, String parentName, String expression) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parentName);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (inflater == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return inflater;
    }
}
