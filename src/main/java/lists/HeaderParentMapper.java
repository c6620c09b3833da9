package lists;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;

public final class HeaderParentMapper extends vf.k_2 implements uf.l_2 {
    public static final HeaderParentMapper INSTANCE = new HeaderParentMapper();

    /**
     * Casts the argument to ViewGroup, so any other type throws ClassCastException.
     */
    @Override
    public final Object c(Object parent) {
        return ContactListLoader.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public HeaderParentMapper() {
        super(1);
    }

}
