/*
 * Handles one-off UI events for the contacts screen. An open-chat event opens the chat for its
 * phone number through the fragment's message controller. A share-invite event opens an SMS with
 * the number and invite text. Any other event is ignored, and Unit is returned in every case.
 */
package contacts.details;

import android.content.Context;

import app.ui3.BaseFragment;
import app.chat.ChatNavigation;
import app.livedata.ValueHolder;
import app.ui.AndroidUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContactsEventHandler extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsEventHandler(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ValueHolder event = (ValueHolder) value;
        vf.j_2.f(event, "event");
        if (event instanceof OpenChatEvent) {
            BaseFragment baseFragment = this.fragment;
            ContactsFragment.Factory factory = ContactsFragment.Companion;
            ChatNavigation.openChat(baseFragment.getMessageController(), ((OpenChatEvent) event).phoneNumber);
        } else if (event instanceof ShareInviteEvent) {
            Context context = this.fragment.getContext();
            // getContext is null while the fragment is detached; in that case the invite is
            // dropped instead of failing.
            if (context != null) {
                ShareInviteEvent shareInviteEvent = (ShareInviteEvent) event;
                AndroidUtils.sendSms(context, shareInviteEvent.phoneNumber, shareInviteEvent.inviteText);
            }
        }
        return Unit.INSTANCE;
    }
}
