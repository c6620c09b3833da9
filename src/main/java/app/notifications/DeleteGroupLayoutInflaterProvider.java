/*
 * Stateless function that returns whatever LayoutInflaters.fromParent builds for the given parent
 * ViewGroup. The shared INSTANCE holds no state, so one copy serves every call.
 */
package app.notifications;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.LayoutInflaters;

public final class DeleteGroupLayoutInflaterProvider extends Lambda implements Function1 {
    public static final DeleteGroupLayoutInflaterProvider INSTANCE = new DeleteGroupLayoutInflaterProvider();

    public DeleteGroupLayoutInflaterProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflaters.fromParent((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
