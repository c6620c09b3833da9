/*
 * A stateless arity-1 callback shared through INSTANCE. It takes a parent ViewGroup and returns
 * what ContactListLoader.createInflater gives for that parent and the two fixed strings.
 */
package app.search;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;

import function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ContactParentLayoutInflater extends Lambda implements UnaryFunction {
    public static final ContactParentLayoutInflater INSTANCE = new ContactParentLayoutInflater();

    public ContactParentLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final ViewGroup viewGroup = (ViewGroup) obj;
        return ContactListLoader.createInflater(viewGroup, "parent", "from(parent.context)");
    }
}
