/*
 * Deferred builder for the chat request screen: it holds a notifications id, a chat id and a
 * public profile. create turns them into a new ChatRequestFragment whose argument bundle carries
 * all three under fully qualified string keys.
 */
package app.screen;


import util.j_2;
import app.contact.PublicProfile;
import app.chat.request.ChatRequestFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ChatRequestFactory implements Creator {
	public final long chatId;
	public final long notificationsId;
	public final PublicProfile user;

	/**
	 * The notifications id comes first and the chat id second, the reverse of the field order, so
	 * swapping them at a call site would pass each id under the other's key.
	 */
	public ChatRequestFactory(final long notificationsId, final long chatId, final PublicProfile publicProfile) {
		this.notificationsId = notificationsId;
		this.user = publicProfile;
		this.chatId = chatId;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		long notificationsId = this.notificationsId;
		PublicProfile user = this.user;
		long chatId = this.chatId;

		j_2.f(user, "$publicProfile");
		androidx.fragment.app.FragmentFactory manager = (androidx.fragment.app.FragmentFactory) supportFragmentManager;

		j_2.f(manager, "it");
		ChatRequestFragment.Companion.getClass();
		ChatRequestFragment fragment = new ChatRequestFragment();
		fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.NOTIFICATIONS_ID", notificationsId), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.USER", user), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.chat_request.ChatRequestFragment.CHAT_ID", chatId)));
		return fragment;
	}
}
