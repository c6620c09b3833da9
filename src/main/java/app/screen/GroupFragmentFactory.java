/*
 * Deferred builder for two group screens in one class. The constructor a caller picks sets variant
 * and fixes what the untyped subject and extra fields hold; create casts them back and builds the
 * matching fragment with its argument bundle. The group and profile constructor gives variant 1
 * and a GroupRequestFragment, and the account and shared-data constructor gives variant 0 and a
 * GroupDetailsFragment.
 */
package app.screen;

import util.j_2;
import android.os.Parcelable;


import app.contact.Group;
import app.contact.PublicProfile;
import app.conversation.group.GroupDetailsFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import app.group.request.GroupRequestFragment;
import sharing.SharedData;
import androidx.core.os.BundleKt;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class GroupFragmentFactory implements Creator {
	public final Parcelable extra;
	public final long groupId;
	/**
	 * Holds an AccountType for variant 0 and a PublicProfile for variant 1; extra likewise holds
	 * SharedData or a Group.
	 */
	public final Object subject;
	// 0 builds the group details screen, 1 the group request screen.
	public final int variant;

	public GroupFragmentFactory(final long groupId, final Group group, final PublicProfile publicProfile) {
		this.variant = 1;
		this.groupId = groupId;
		this.subject = publicProfile;
		this.extra = group;
	}

	public GroupFragmentFactory(final AccountType accountType, final long groupId, final SharedData sharedData) {
		this.variant = 0;
		this.subject = accountType;
		this.groupId = groupId;
		this.extra = sharedData;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		// The casts below hold only because each constructor pairs its variant with matching field
		// types. For example, new GroupFragmentFactory(accountType, 42, sharedData) takes case 0
		// and bundles group id 42 with that account type and shared data.
		switch (variant) {
			case 0:
				AccountType subject = (AccountType) this.subject;
				long groupId = this.groupId;
				SharedData extra = (SharedData) this.extra;
				androidx.fragment.app.FragmentFactory manager = (androidx.fragment.app.FragmentFactory) supportFragmentManager;

				j_2.f(subject, "$accountType");
				j_2.f(manager, "it");
				GroupDetailsFragment.Companion.getClass();
				GroupDetailsFragment fragment = new GroupDetailsFragment();
				fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.ACCOUNT_TYPE", subject), new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.GROUP_ID", groupId), new Pair<>("o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.SHARED_DATA", extra)));
				return fragment;
			// Reached only for variant 1, the group request screen.
			default:
				long groupId_ = this.groupId;
				PublicProfile subject_ = (PublicProfile) this.subject;
				Group extra_ = (Group) this.extra;
				androidx.fragment.app.FragmentFactory fragmentManager = (androidx.fragment.app.FragmentFactory) supportFragmentManager;

				j_2.f(subject_, "$publicProfile");
				j_2.f(extra_, "$group");
				j_2.f(fragmentManager, "it");
				GroupRequestFragment.Companion.getClass();
				GroupRequestFragment fragment_ = new GroupRequestFragment();
				fragment_.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.NOTIFICATIONS_ID", groupId_), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.USER", subject_), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.GroupRequestFragment.GROUP", extra_)));
				return fragment_;
		}
	}
}
