/*
 * Click action for the permission placeholder. It opens the system app-details settings page for
 * this app. It takes the context from the placeholder view and builds a package: URI from that
 * context's package name.
 */
package contacts.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final PlaceHolder placeHolder;

    public OpenAppSettingsAction(PlaceHolder placeHolder) {
        super(0);
        this.placeHolder = placeHolder;
    }

    @Override
    public final Object invoke() {
        Context context = this.placeHolder.getContext();
        vf.j_2.e(context, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
        vf.j_2.e(fromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(fromParts);
        // If no activity handles this intent, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
