package participants.delegates;

import com.google.android.material.tabs.TabLayout;

import app.event.JoinEventStatus;
import jf.r_2;
import function.l_2;

public final class TabSelectionListener implements TabLayout.d_2 {
    public final l_2<JoinEventStatus, r_2> listener;

    public TabSelectionListener(final l_2<? super JoinEventStatus, r_2> listener) {
        this.listener = (l_2<JoinEventStatus, r_2>) listener;
    }

    @Override
    public final void b(final TabLayout.g_2 tab) {
    }

    @Override
    public final void c(final TabLayout.g_2 tab) {
        // The tab position indexes JoinEventStatus.values(), so tab order must match enum order. A
        // null tab maps to the first value, and a position past the enum's end throws.
        this.listener.c(JoinEventStatus.values()[(tab == null) ? 0 : tab.d]);
    }

    @Override
    public final void d() {
    }
}
