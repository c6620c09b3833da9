/*
 * Function reference that exposes SharingChatsViewModel.checkAndOpenChat as a two-argument
 * function taking a chat id and a ChatType. When invoked, it reads the flowRouter,
 * receivedSharedData and, for one case, the accountType of the view model it was bound to. It then
 * pushes one navigation event built by EventFactory onto that router. The kind of event is chosen
 * from the ordinal of the chat type, not from a named constant.
 */
package app.sharing2;

import sharing.SharedData;

import app.eventstore.ExpiredEventDeleter;

import app.message2.ChatType;

import app.screen.GroupFragmentFactory;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.pipeline.CommandQueue;

import screens.EventFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import util.j_2;

public final class CheckAndOpenChatFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * The arguments describe the wrapped member: arity 2, the bound receiver, the owner class, and
     * the method name and JVM signature that identify this reference.
     */
    public CheckAndOpenChatFunction(SharingChatsViewModel sharingChatsViewModel) {
        super(2, sharingChatsViewModel, SharingChatsViewModel.class, "checkAndOpenChat", "checkAndOpenChat(JLo/chappme/chapp/android/data/entity/conversations/message/ChatType;)V", 0);
    }

    @Override
    public final Object invoke(Object idArg, Object chatTypeArg) {
        // The id arrives boxed, so it is unwrapped through Number before use.
        long longValue = ((Number) idArg).longValue();
        ChatType p1 = (ChatType) chatTypeArg;
        j_2.f(p1, "p1");
        SharingChatsViewModel sharingChatsViewModel = (SharingChatsViewModel) this.receiver;
        sharingChatsViewModel.getClass();
        int ordinal = p1.ordinal();
        // Ordinal 0 wraps the id and shared data in an ExpiredEventDeleter. Ordinal 1 builds a
        // GroupFragmentFactory that also carries the account type. Any other ordinal sends nothing
        // and still returns Unit.
        if (ordinal == 0) {
            CommandQueue commandQueue = sharingChatsViewModel.flowRouter;
            SharedData sharedData = sharingChatsViewModel.receivedSharedData;
            commandQueue.g(EventFactory.Companion.create(new ExpiredEventDeleter(longValue, sharedData)));
        } else if (ordinal == 1) {
            CommandQueue commandQueue = sharingChatsViewModel.flowRouter;
            AccountType accountType = sharingChatsViewModel.accountType;
            SharedData sharedData = sharingChatsViewModel.receivedSharedData;
            j_2.f(accountType, "accountType");
            commandQueue.g(EventFactory.Companion.create(new GroupFragmentFactory(accountType, longValue, sharedData)));
        }
        return Unit.INSTANCE;
    }
}
