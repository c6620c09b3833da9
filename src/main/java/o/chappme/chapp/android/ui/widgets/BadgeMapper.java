package o.chappme.chapp.android.ui.widgets;

import com.google.android.material.tabs.TabLayout;

import function.l_2;

import util.k_2;

/**
 * Maps a possibly null tab to its badge, or to null, so missing tabs drop out of the badge
 * sequence.
 */
public final class BadgeMapper extends k_2 implements l_2 {
    public static final BadgeMapper INSTANCE = new BadgeMapper();

    public BadgeMapper() {
        super(1);
    }

    @Override
    public final Object c(Object value) {
        TabLayout.g_2 tab = (TabLayout.g_2) value;
        return tab != null ? tab.a() : null;
    }
}
