package participants.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import function.l_2;
import util.k_2;

/**
 * Shared single instance. It takes one argument, which must be a ViewGroup, and hands it to
 * ContactListLoader.createInflater.
 */
public final class TabsParentInflater extends k_2 implements l_2 {
    public static final TabsParentInflater INSTANCE = new TabsParentInflater();

    @Override
    public final Object c(final Object parentObject) {
        final ViewGroup parent = (ViewGroup) parentObject;
        return ContactListLoader.createInflater(parent, "parent", "from(parent.context)");
    }

    public TabsParentInflater() {
        super(1);
    }
}
