package lists;

import java.util.List;

import jf.r_2;

import o.chappme.chapp.android.databinding.ListItemSharingHeaderBinding;

import app.sharing.SharingTitleEntity;

public final class SharingHeaderBinder extends vf.k_2 implements uf.l_2 {
    public final qe.a_2<SharingTitleEntity, ListItemSharingHeaderBinding> delegate;

    /**
     * Sets headerSubText from delegate.b() on every call. The list argument is only passed to the
     * check.
     */
    @Override
    public final Object c(Object it) {
        vf.j_2.f((List) it, "it");
        qe.a_2<SharingTitleEntity, ListItemSharingHeaderBinding> delegate = this.delegate;
        delegate.t.headerSubText.setText(delegate.b().text);
        return r_2.a;
    }

    public SharingHeaderBinder(qe.a_2<SharingTitleEntity, ListItemSharingHeaderBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }
}
