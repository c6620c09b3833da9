package x5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the shrunken build's name of androidx.viewbinding.ViewBindings (R8 merged it with
 * other file facades under this name): m is findChildViewById.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
