package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Returns the inflater of the parent's context, so inflated rows use the parent's context and
 * theme.
 */
public final class ViewGroupBinder extends vf.k_2 implements uf.l_2 {

    public static final ViewGroupBinder INSTANCE = new ViewGroupBinder();

    public ViewGroupBinder() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        vf.j_2.f(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        vf.j_2.e(from, "from(parent.context)");
        return from;
    }
}
