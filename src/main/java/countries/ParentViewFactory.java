/*
 * Turns a parent ViewGroup into a layout inflater through LayoutInflaters.fromParent, as a
 * stateless one-argument function shared through INSTANCE.
 */
package countries;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import views.LayoutInflaters;

public final class ParentViewFactory extends Lambda implements Function1 {

    public static final ParentViewFactory INSTANCE = new ParentViewFactory();

    public ParentViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflaters.fromParent((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
