/*
 * Turns tab selections into JoinEventStatus values by position and forwards them to the given
 * function. Reselect and unselect events are ignored.
 */
package participants.delegates;

import com.google.android.material.tabs.TabLayout;

import app.event.JoinEventStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Function1<JoinEventStatus, Unit> listener;

    public TabSelectionListener(final Function1<? super JoinEventStatus, Unit> listener) {
        this.listener = (Function1<JoinEventStatus, Unit>) listener;
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        // The tab position serves as the enum ordinal, so tab order must match JoinEventStatus
        // declaration order. A null tab maps to the first constant, and a position past the last
        // constant throws.
        this.listener.invoke(JoinEventStatus.values()[(tab == null) ? 0 : tab.getPosition()]);
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }
}
