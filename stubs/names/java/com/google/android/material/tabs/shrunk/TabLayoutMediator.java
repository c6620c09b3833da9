package com.google.android.material.tabs.shrunk;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands for com.google.android.material.tabs.TabLayoutMediator under the shrunken member names
 * the app's inlined copy of attach() uses (Material): d is the pager's adapter, e the attached
 * flag, a() populateTabsFromPagerAdapter; its nested TabLayoutOnPageChangeCallback,
 * ViewPagerOnTabSelectedListener and PagerAdapterObserver, which are private in the library, hand
 * on to the library's own classes, reached by reflection. Wraps a real mediator.
 */
public final class TabLayoutMediator {
    private static final String REAL = "com.google.android.material.tabs.TabLayoutMediator";

    public final com.google.android.material.tabs.TabLayoutMediator mediator;
    public RecyclerView.Adapter<?> d;
    public boolean e;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
            com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** populateTabsFromPagerAdapter, with the adapter and the attached flag set here handed on. */
    public final void a() {
        try {
            Class<?> real = Class.forName(REAL);
            Field adapter = real.getDeclaredField("adapter");
            adapter.setAccessible(true);
            adapter.set(mediator, d);
            Field attached = real.getDeclaredField("attached");
            attached.setAccessible(true);
            attached.setBoolean(mediator, e);
            Method populate = real.getDeclaredMethod("populateTabsFromPagerAdapter");
            populate.setAccessible(true);
            populate.invoke(mediator);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static Object create(String nested, Class<?>[] types, Object... args) {
        try {
            Constructor<?> c = Class.forName(REAL + "$" + nested).getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Stands for TabLayoutMediator.TabLayoutOnPageChangeCallback: the tabs follow the pager. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final ViewPager2.OnPageChangeCallback real;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            real = (ViewPager2.OnPageChangeCallback) create("TabLayoutOnPageChangeCallback",
                    new Class<?>[]{TabLayout.class}, tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            real.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            real.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            real.onPageSelected(position);
        }
    }

    /** Stands for TabLayoutMediator.ViewPagerOnTabSelectedListener: the pager follows the tabs. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final TabLayout.OnTabSelectedListener real;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            real = (TabLayout.OnTabSelectedListener) create("ViewPagerOnTabSelectedListener",
                    new Class<?>[]{ViewPager2.class, boolean.class}, viewPager, smoothScroll);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            real.onTabSelected(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            real.onTabUnselected(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            real.onTabReselected(tab);
        }
    }

    /** Stands for TabLayoutMediator.PagerAdapterObserver: the tabs are rebuilt when the pages change. */
    public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        private final RecyclerView.AdapterDataObserver real;

        public PagerAdapterObserver() {
            real = (RecyclerView.AdapterDataObserver) create("PagerAdapterObserver",
                    new Class<?>[]{com.google.android.material.tabs.TabLayoutMediator.class}, mediator);
        }

        @Override
        public void onChanged() {
            real.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            real.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            real.onItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            real.onItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            real.onItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            real.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }
    }
}
