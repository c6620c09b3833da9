package app.notifications;

import app.formatting.DateFormatter;
import app.notifications.model.NotificationItemUiEntity;

/**
 * Configures each holder created by adapterDelegateViewBinding by registering a JoinedAppDelegate
 * as its bind callback.
 */
public final class JoinedAppDelegateRegistrar extends vf.k_2 implements uf.l_2 {

    public final DateFormatter dateFormatter;
    public final uf.l_2<NotificationItemUiEntity, jf.r_2> onItemClick;

    public JoinedAppDelegateRegistrar(DateFormatter dateFormatter, NotificationItemClickAction onItemClick) {
        super(1);
        this.dateFormatter = dateFormatter;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object c(Object obj) {
        qe.a_2 holder = (qe.a_2) obj;
        vf.j_2.f(holder, "$this$adapterDelegateViewBinding");
        // The same formatter and click action are shared by every holder.
        holder.a(new JoinedAppDelegate(holder, this.dateFormatter, this.onItemClick));
        return jf.r_2.a;
    }
}
