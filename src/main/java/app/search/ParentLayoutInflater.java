/*
 * A stateless arity-1 callback shared through INSTANCE, with the same body as
 * ContactParentLayoutInflater. It casts its argument to ViewGroup and returns
 * ContactListLoader.createInflater for it.
 */
package app.search;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;

import function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater extends Lambda implements UnaryFunction {
    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater();

    public ParentLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final ViewGroup parent = (ViewGroup) obj;
        return ContactListLoader.createInflater(parent, "parent", "from(parent.context)");
    }
}
