package com.google.android.material.tabs.shrunk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import xa.a_2;

/**
 * Stands for com.google.android.material.tabs.TabLayout under the shrunken member names its
 * subclasses call (Material): j() is newTab, b(tab) addTab, i(index) getTabAt. Extends the real
 * TabLayout, so layouts and the library see their own type.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final g_2 j() {
        return new g_2(newTab());
    }

    public final void b(g_2 tab) {
        addTab(tab.tab);
    }

    public final g_2 i(int index) {
        Tab tab = getTabAt(index);
        return tab != null ? new g_2(tab) : null;
    }

    /**
     * Stands for TabLayout.Tab (wrapped): g is its parent TabLayout, d setText, c setIcon, a
     * getOrCreateBadge.
     */
    public static final class g_2 {
        public final Tab tab;
        public final View g;

        public g_2(Tab tab) {
            this.tab = tab;
            this.g = tab.parent;
        }

        public final void d(CharSequence text) {
            tab.setText(text);
        }

        public final void c(int iconResId) {
            tab.setIcon(iconResId);
        }

        public final a_2 a() {
            return new a_2(tab.getOrCreateBadge());
        }
    }
}
