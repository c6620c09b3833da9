package lists;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;

public final class ChatParentMapper extends vf.k_2 implements uf.l_2 {
    public static final ChatParentMapper INSTANCE = new ChatParentMapper();

    public ChatParentMapper() {
        super(1);
    }

    /**
     * Casts the argument to ViewGroup, so other types throw ClassCastException.
     */
    @Override
    public final Object c(Object parent) {
        return ContactListLoader.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
