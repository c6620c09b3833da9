package app.event.groupdetail;

import android.content.Context;

import app.ui.AndroidUtils;

/**
 * Bound to the context given at construction. Every URL opens with that context, not a context
 * looked up again at tap time.
 */
public final class OpenUrlFunction extends vf.h_2 implements uf.l_2 {
    public OpenUrlFunction(Context context) {
        super(1, context, AndroidUtils.class, "openUrl", "openUrl(Landroid/content/Context;Ljava/lang/String;)V", 1);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return jf.r_2.a;
    }

    public final void invoke(String str) {
        vf.j_2.f(str, "p0");
        AndroidUtils.openUrl((Context) this.u, str);
    }
}
