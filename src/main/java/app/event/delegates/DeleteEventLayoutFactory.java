package app.event.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;

/**
 * One shared instance; the object passed in must be a ViewGroup, otherwise the cast throws.
 */
public final class DeleteEventLayoutFactory extends vf.k_2 implements uf.l_2 {
    public static final DeleteEventLayoutFactory INSTANCE = new DeleteEventLayoutFactory();

    public DeleteEventLayoutFactory() {
        super(1);
    }

    @Override
    public final Object c(Object object) {
        return ContactListLoader.layoutInflaterFrom((ViewGroup) object, "parent", "from(parent.context)");
    }
}
