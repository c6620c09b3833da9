/*
 * Supplies the four pages of the info popup pager. The constructor builds every page fragment up
 * front and keys it by its title string resource in a LinkedHashMap. createFragment finds a page
 * by turning the position into a title through tabTitles, and getItemCount is the size of the map.
 */
package app.info.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import o.chappme.chapp.android.R;

public final class InfoSliderAdapter extends FragmentStateAdapter {

	/* -------- Properties -------- */

	public final Integer[] tabTitles = new Integer[]{
			R.string.group_chats,
			R.string.personal_profile,
			R.string.work_profile,
			R.string.adding_contacts_profile
	};
	/**
	 * Insertion order follows tabTitles. Keys must stay distinct, because two equal title IDs
	 * would merge entries and shrink getItemCount below the tab count.
	 */
	public final LinkedHashMap<Integer, Fragment> fragments = new LinkedHashMap<Integer, Fragment>();

	/* -------- LifeCycle -------- */

	public InfoSliderAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
		final Pair[] pairs = new Pair[]{
				new Pair<Integer, Fragment>(this.tabTitles[0], InfoChatFragment.Companion.newInstance(R.drawable.ic_group_chats_info, R.string.tutorial_group_chat_description)),
				new Pair<Integer, Fragment>(this.tabTitles[1], InfoChatFragment.Companion.newInstance(R.drawable.ic_tutorial_personal_chats, R.string.tutorial_personal_chat_description)),
				new Pair<Integer, Fragment>(this.tabTitles[2], InfoChatFragment.Companion.newInstance(R.drawable.ic_tutorial_work_chats, R.string.tutorial_work_chat_description)),
				new Pair<Integer, Fragment>(this.tabTitles[3], new InfoChatRequestFragment())
		};
		MapsKt.putAll(this.fragments, pairs);
	}

	@Override
	public Fragment createFragment(final int position) {
		// Example: position 3 gives R.string.adding_contacts_profile, which returns the
		// InfoChatRequestFragment.
		return (Fragment) this.fragments.get(this.tabTitles[position]);
	}

	@Override
	public int getItemCount() {
		return this.fragments.size();
	}
}
