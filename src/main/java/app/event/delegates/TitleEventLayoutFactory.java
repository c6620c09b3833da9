/*
 * Maps the parent ViewGroup given by the delegate to the result of
 * ContactListLoader.layoutInflaterFrom for it; an argument of another type fails the cast with
 * ClassCastException.
 */
package app.event.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TitleEventLayoutFactory extends Lambda implements Function1 {

    public static final TitleEventLayoutFactory INSTANCE = new TitleEventLayoutFactory();

    public TitleEventLayoutFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object object) {
        return ContactListLoader.layoutInflaterFrom((ViewGroup) object, "parent", "from(parent.context)");
    }
}
