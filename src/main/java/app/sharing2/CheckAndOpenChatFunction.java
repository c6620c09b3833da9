package app.sharing2;

import app.chat.SharedData;

import app.eventstore.ExpiredEventDeleter;

import app.message2.ChatType;

import app.screen.GroupFragmentFactory;

import jf.r_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.pipeline.k_2;

import r6.f_2;

import function.p_2;

import util.h_2;
import util.j_2;

/**
 * Bound reference to SharingChatsViewModel.checkAndOpenChat, taking a chat id and a ChatType.
 */
public final class CheckAndOpenChatFunction extends h_2 implements p_2 {
    public CheckAndOpenChatFunction(SharingChatsViewModel sharingChatsViewModel) {
        super(2, sharingChatsViewModel, SharingChatsViewModel.class, "checkAndOpenChat", "checkAndOpenChat(JLo/chappme/chapp/android/data/entity/conversations/message/ChatType;)V", 0);
    }

    @Override
    public final Object A(Object idArg, Object chatTypeArg) {
        long longValue = ((Number) idArg).longValue();
        ChatType p1 = (ChatType) chatTypeArg;
        j_2.f(p1, "p1");
        SharingChatsViewModel sharingChatsViewModel = (SharingChatsViewModel) this.u;
        sharingChatsViewModel.getClass();
        // Branches on the ChatType ordinal, not the constant: 0 queues ExpiredEventDeleter, 1
        // queues GroupFragmentFactory, anything else queues nothing. Reordering ChatType constants
        // changes which screen opens.
        int ordinal = p1.ordinal();
        if (ordinal == 0) {
            k_2 commandQueue = sharingChatsViewModel.flowRouter;
            SharedData sharedData = sharingChatsViewModel.receivedSharedData;
            commandQueue.g(f_2.a_2.a(new ExpiredEventDeleter(longValue, sharedData)));
        } else if (ordinal == 1) {
            k_2 commandQueue = sharingChatsViewModel.flowRouter;
            AccountType accountType = sharingChatsViewModel.accountType;
            SharedData sharedData = sharingChatsViewModel.receivedSharedData;
            j_2.f(accountType, "accountType");
            commandQueue.g(f_2.a_2.a(new GroupFragmentFactory(accountType, longValue, sharedData)));
        }
        // The same result comes back whether or not a command was queued.
        return r_2.a;
    }
}
