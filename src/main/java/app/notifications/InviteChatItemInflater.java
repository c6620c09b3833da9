/*
 * Stateless factory that inflates the chat-request row binding. The shared INSTANCE can serve
 * every call.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import o.chappme.chapp.android.databinding.ListItemInviteChatBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteChatItemInflater extends Lambda implements Function2 {
    public static final InviteChatItemInflater INSTANCE = new InviteChatItemInflater();

    public InviteChatItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent must be false because RecyclerView attaches item views itself. The parent
        // still supplies the layout params for the root view.
        ListItemInviteChatBinding listItemInviteChatBindingInflate = ListItemInviteChatBinding.inflate(layoutInflater, viewGroup, false);
        // Throws if inflate ever returned null, rather than handing null to the adapter.
        Intrinsics.checkNotNullExpressionValue(listItemInviteChatBindingInflate, "inflate(\n               …      false\n            )");
        return listItemInviteChatBindingInflate;
    }
}
