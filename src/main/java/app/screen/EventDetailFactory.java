/*
 * Deferred builder for the event detail screen: it stores the values passed in, and create puts
 * all five into the argument bundle of a fresh EventDetailFragment. The event and group ids are
 * boxed Longs, so either may be null when bundled.
 */
package app.screen;


import util.j_2;
import com.github.terrakok.cicerone.androidx.Creator;
import createevent.CreateEventData;
import app.event.groupdetail.EventDetailFragment;
import androidx.core.os.BundleKt;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class EventDetailFactory implements Creator {
	public final AccountType accountType;
	public final CreateEventData createEventData;
	public final String groupName;
	public final Long eventId;
	public final Long groupId;

	/**
	 * Parameter order differs from field order; callers pass the event id, group id, group name
	 * and account type, then the event data.
	 */
	public EventDetailFactory(final Long eventId, final Long groupId, final String groupName, final AccountType accountType, final CreateEventData createEventData) {
		this.accountType = accountType;
		this.eventId = eventId;
		this.groupId = groupId;
		this.createEventData = createEventData;
		this.groupName = groupName;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		AccountType accountType = this.accountType;
		Long eventId = this.eventId;
		Long groupId = this.groupId;
		CreateEventData createEventData = this.createEventData;
		String groupName = this.groupName;

		j_2.f(accountType, "$accountType");
		j_2.f(groupName, "$groupName");
		androidx.fragment.app.FragmentFactory manager = (androidx.fragment.app.FragmentFactory) supportFragmentManager;

		j_2.f(manager, "it");
		EventDetailFragment.Companion.getClass();
		EventDetailFragment fragment = new EventDetailFragment();
		// Each value goes under its own fully qualified key, so any reader of these arguments must
		// use the same five strings to get them back.
		fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.ACCOUNT_TYPE", accountType), new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.CREATE_EVENT_DATA", createEventData), new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.EVENT_ID", eventId), new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.GROUP_ID", groupId), new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.GROUP_NAME", groupName)));
		return fragment;
	}
}
