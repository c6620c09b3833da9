package app.event.delegates;

import android.widget.ImageView;

import java.util.List;

import app.ui.AndroidUtils;
import image.ImageBinder;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemCoverEventBinding;
import ui.entity.CoverUiEntity;

public final class CoverEventBinder extends vf.k_2 implements uf.l_2 {
    public final qe.a_2<CoverUiEntity, ListItemCoverEventBinding> holder;

    public CoverEventBinder(qe.a_2<CoverUiEntity, ListItemCoverEventBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object c(Object list) {

        vf.j_2.f((List) list, "it");
        ImageView itemCoverImage = this.holder.t.itemCoverImage;
        vf.j_2.e(itemCoverImage, "binding.itemCoverImage");
        String imageUrl = holder.b().imageUrl;
        // imageUrl takes precedence; imagePath is used only when imageUrl is null. The corner
        // radius is read from cover_corner_radius, and ic_placeholder_cover is passed as the
        // placeholder.
        ImageBinder.loadImage(itemCoverImage, imageUrl == null ? holder.b().imagePath : imageUrl, new o2.g_2<>(new x2.h_2(), new if_.b_2(AndroidUtils.getDimenPixelOffset(this.holder.v, R.dimen.cover_corner_radius), 1)), R.drawable.ic_placeholder_cover);

        return jf.r_2.a;
    }
}
