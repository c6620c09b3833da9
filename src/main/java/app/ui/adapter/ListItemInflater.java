/*
 * A one-argument function that turns a parent ViewGroup into a LayoutInflater by way of
 * ContactListLoader.createInflater.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Creates a LayoutInflater from the parent's context.
 */
public class ListItemInflater extends Lambda implements Function1 {

    /**
     * A single shared instance is enough because the function holds no state.
     */
    public static final ListItemInflater INSTANCE = new ListItemInflater();

    public ListItemInflater() {
        super(1);
    }

    @NonNull
    @Override
    public Object invoke(final Object parent) {
        return ContactListLoader.createInflater((ViewGroup) parent, "parent",
                "from(parent.context)");
    }

}
