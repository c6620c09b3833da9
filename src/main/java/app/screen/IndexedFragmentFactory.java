package app.screen;

import androidx.fragment.app.x_2;

import app.chat.search.SearchChatPagerFragment;
import app.fragment.FragmentFactory;
import app.host.HostActivityMembers;
import app.location.pick.PickLocationFragment;
import countries.SelectCountryFragment;

import util.j_2;

public final class IndexedFragmentFactory implements FragmentFactory {
	// Selects which fragment create() builds.
	public final int variant;

	public IndexedFragmentFactory(int variant) {
		this.variant = variant;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		// 0 builds host members, 1 the chat search pager and 2 the location picker. Any other
		// value, negatives included, builds the country selector.
		switch(variant) {
			case 0:
				// Every branch casts the argument, so a non-x_2 argument throws ClassCastException
				// here.
				j_2.f((x_2) supportFragmentManager, "it");
				return new HostActivityMembers();
			case 1:
				j_2.f((x_2) supportFragmentManager, "it");
				return new SearchChatPagerFragment();
			case 2:
				j_2.f((x_2) supportFragmentManager, "it");
				return new PickLocationFragment();
			default:
				j_2.f((x_2) supportFragmentManager, "it");
				return new SelectCountryFragment();
		}

	}
}
