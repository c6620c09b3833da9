/*
 * Layout-inflater provider for the view type 141 delegate, shared as the stateless INSTANCE. Given
 * the parent ViewGroup, it returns the inflater from ContactListLoader.createInflater, passing the
 * two strings through unchanged.
 */
package app.notifications;

import android.view.ViewGroup;
import app.ui.adapter.ContactListLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class ParentLayoutInflater extends Lambda implements Function1 {
    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater();

    @Override
    final public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return ContactListLoader.createInflater(viewGroup, "parent", "from(parent.context)");
    }

    public ParentLayoutInflater() {
        super(1);
    }
}
