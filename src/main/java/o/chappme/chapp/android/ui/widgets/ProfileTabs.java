package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.sequences.TransformingSequence;

import com.google.android.material.tabs.shrunk.TabLayout;

import o.chappme.chapp.android.R;


import xa.a_2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import androidx.core.content.ContextCompat;

/**
 * Custom {@link TabLayout} for profile tabs. Creates tabs for "Personal" and "Work" with a notification
 * badge for both. Can set the number to be displayed in them using {@link #setPersonalNotification}
 * and {@link #setWorkNotification} and hide all of them using {@link #setNotificationBadgesVisibility}.
 */
public final class ProfileTabs extends TabLayout {
    /**
     * Whether badges may currently be shown to the user or not (does not affect the counts on
     * the tabs).
     */
    public boolean notificationBadgesEnabled;

    public ProfileTabs(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.ProfileTabsStyle);

        // Enabled by default, and set before any badge is configured.
        notificationBadgesEnabled = true;

        // Setup the personal profile tab
        TabLayout.g_2 personalTab = this.j();
        View personalParent = personalTab.g;
        // The tab's parent view is needed to load the title from its resources.
        if (personalParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        personalTab.d(personalParent.getResources().getText(R.string.personal));
        personalTab.c(R.drawable.ic_mute_profile_placeholder);
        // Personal is added first, so it is index 0 and Work is index 1. The notification setters
        // rely on this order.
        b(personalTab);

        // Setup the work profile tab
        TabLayout.g_2 workTab = this.j();
        View workParent = workTab.g;
        if (workParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        workTab.d(workParent.getResources().getText(R.string.work));
        workTab.c(R.drawable.ic_mute_profile_placeholder);
        b(workTab);

        //  Setup the number badges
        Sequence tabSequence = SequencesKt.sequenceOf(new TabLayout.g_2[]{i(0), i(1)});
        TransformingSequence badgeSequence = new TransformingSequence<>(tabSequence, BadgeMapper.INSTANCE);
        Sequence nonNullBadges = SequencesKt.filterNotNull(badgeSequence);
        Iterator badgeIterator = nonNullBadges.iterator();

        while (badgeIterator.hasNext()) {
            a_2 badge = (a_2) badgeIterator.next();
            // Badges start hidden and are shown only through the setters when the count is above
            // 0.
            badge.l(false);
            badge.j(3);
            badge.h(ContextCompat.getColor(getContext(),
                    R.color.colorSystemOrange));
            int verticalMargin = getResources().getDimensionPixelSize(R.dimen.tab_badge_vertical_margin);
            badge.A.E = verticalMargin;
            badge.n();
        }

        TabLayout.g_2 tab = i(0);
        a_2 badge;
        if (tab != null) {
            badge = tab.a();
        } else {
            badge = null;
        }

        if (badge != null) {
            // The horizontal margin differs per tab and is applied after the shared vertical
            // margin.
            badge.A.D = getResources().getDimensionPixelSize(R.dimen.tab_personal_badge_horizontal_margin);
            badge.n();
        }

        tab = i(1);
        if (tab != null) {
            badge = tab.a();
        } else {
            badge = null;
        }

        if (badge != null) {
            badge.A.D = getResources().getDimensionPixelSize(R.dimen.tab_work_badge_horizontal_margin);
            badge.n();
        }

    }

    /**
     * Sets visibility of all badges.
     * Respects count of notifications when making visible (won't make one visible
     * if count is zero for example).
     *
     * @param visible     whether they should be made visible/invisible
     *                    (respects count for visible tabs)
     */
    public final void setNotificationBadgesVisibility(boolean visible) {
        // The flag is stored first so that later count updates respect it.
        this.notificationBadgesEnabled = visible;

        Sequence tabSequence = SequencesKt.sequenceOf(new TabLayout.g_2[]{i(0), i(1)});
        TransformingSequence badgeSequence = new TransformingSequence<>(tabSequence, BadgeMapper.INSTANCE);
        Sequence nonNullBadges = SequencesKt.filterNotNull(badgeSequence);
        Iterator badgeIterator = nonNullBadges.iterator();
        while (badgeIterator.hasNext()) {
            a_2 badge = (a_2) badgeIterator.next();
            if (visible) {
                // A badge becomes visible only if its count is above 0.
                badge.l(badge.f() > 0);
            } else {
                badge.l(false);
            }
        }
    }

    /**
     * Sets a number to display on the personal profile tab.
     *
     * @param number how many missed notifications to display
     */
    public final void setPersonalNotification(int number) {
        TabLayout.g_2 tab = this.i(0);
        if (tab != null) {
            a_2 it = tab.a();
            if (it != null) {
                // A count of zero or less hides the badge, and so does a disabled flag, whatever
                // the count.
                it.l(number > 0 && this.notificationBadgesEnabled);
                // The count is stored even while hidden, so re-enabling badges can show it.
                it.k(number);
            }
        }

    }

    /**
     * Sets a number to display on the work profile tab.
     *
     * @param number how many missed notifications to display
     */
    public final void setWorkNotification(int number) {
        TabLayout.g_2 tab = this.i(1);
        if (tab != null) {
            a_2 it = tab.a();
            if (it != null) {
                it.l(number > 0 && this.notificationBadgesEnabled);
                it.k(number);
            }
        }

    }
}
