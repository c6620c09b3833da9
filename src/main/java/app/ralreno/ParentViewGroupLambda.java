/*
 * Stateless one-argument function that casts its argument to ViewGroup and returns what
 * ContactListLoader.layoutInflaterFrom gives for it with two strings.
 */
package app.ralreno;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.adapter.ContactListLoader;

public final class ParentViewGroupLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so a single shared instance serves all callers.
     */
    public static final ParentViewGroupLambda Instance = new ParentViewGroupLambda();

    public ParentViewGroupLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        ViewGroup parent1 = (ViewGroup) parent;
        return ContactListLoader.layoutInflaterFrom(parent1, "parent", "from(parent.context)");
    }
}
