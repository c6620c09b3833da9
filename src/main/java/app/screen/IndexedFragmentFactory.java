/*
 * Deferred builder for four screens with no arguments, chosen by the integer given at
 * construction: 0 host members, 1 chat search pager, 2 location picker, anything else the country
 * selector.
 */
package app.screen;


import app.chat.search.SearchChatPagerFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import app.host.HostActivityMembers;
import app.location.pick.PickLocationFragment;
import countries.SelectCountryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedFragmentFactory implements Creator {
	// Selects which fragment create() builds.
	public final int variant;

	public IndexedFragmentFactory(int variant) {
		this.variant = variant;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		// Every branch casts the passed object to FragmentFactory, so another type throws
		// ClassCastException, and a null passes the cast but throws from the Kotlin parameter
		// check.
		switch(variant) {
			case 0:
				Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) supportFragmentManager, "it");
				return new HostActivityMembers();
			case 1:
				Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) supportFragmentManager, "it");
				return new SearchChatPagerFragment();
			case 2:
				Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) supportFragmentManager, "it");
				return new PickLocationFragment();
			default:
				Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) supportFragmentManager, "it");
				return new SelectCountryFragment();
		}

	}
}
