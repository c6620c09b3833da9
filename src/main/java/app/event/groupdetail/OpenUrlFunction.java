/*
 * One-argument function bound to a Context that forwards a string to AndroidUtils.openUrl. The
 * event list hands it to the link row, so a tapped link opens through that helper.
 */
package app.event.groupdetail;

import android.content.Context;

import app.ui.AndroidUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlFunction extends FunctionReferenceImpl implements Function1 {
    public OpenUrlFunction(Context context) {
        super(1, context, AndroidUtils.class, "openUrl", "openUrl(Landroid/content/Context;Ljava/lang/String;)V", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast before openUrl is reached.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        vf.j_2.f(str, "p0");
        AndroidUtils.openUrl((Context) this.receiver, str);
    }
}
