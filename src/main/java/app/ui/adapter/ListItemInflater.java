package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import function.l_2;

import util.k_2;

/**
 * Creates a LayoutInflater from the parent's context.
 */
public class ListItemInflater extends k_2 implements l_2 {

    public static final ListItemInflater INSTANCE = new ListItemInflater();

    public ListItemInflater() {
        super(1);
    }

    @NonNull
    @Override
    public Object c(final Object parent) {
        // The two strings are passed on as labels. The inflater depends only on the parent's
        // context.
        return ContactListLoader.createInflater((ViewGroup) parent, "parent",
                "from(parent.context)");
    }

}
