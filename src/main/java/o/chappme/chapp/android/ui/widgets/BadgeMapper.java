/*
 * Stateless one-argument function that ProfileTabs maps its tabs through: a null tab gives null,
 * otherwise the tab's a() result, and ProfileTabs then drops the nulls.
 */
package o.chappme.chapp.android.ui.widgets;

import com.google.android.material.tabs.shrunk.TabLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BadgeMapper extends Lambda implements Function1 {
    public static final BadgeMapper INSTANCE = new BadgeMapper();

    public BadgeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        TabLayout.g_2 tab = (TabLayout.g_2) value;
        return tab != null ? tab.a() : null;
    }
}
