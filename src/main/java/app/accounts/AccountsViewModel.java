/*
 * Turns navigation requests about accounts, workspaces, chats and profiles into Action objects
 * posted to actionQueue for the screen's observers. Each open or switch method takes a navigate
 * flag. When the flag is true, the method first enqueues a command on the shared router and then
 * emits its action, so the router command is always queued before the action is posted. The view
 * state never changes: reduce returns Initial for every ViewAction, the same singleton passed to
 * the base constructor. The Action subclasses only carry ids, profiles and types; only
 * SendDataInChat defines value equality.
 */
package app.accounts;

import app.contact.Group;
import app.contact.PublicProfile;

import app.dialog.DialogMode;

import app.eventstore.CallbackAdapter;

import app.livedata.CountedLiveEvent;

import app.navigation.EventFactory;

import app.pipeline.CommandQueue;

import sharing.SharedData;

import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class AccountsViewModel extends BaseViewModel {
    /**
     * The router injected through the constructor; every call with navigate=true adds commands to
     * it.
     */
    public final CommandQueue router;
    /**
     * Observers receive actions from here; it is constructed with the count of AccountType
     * constants, so adding a constant changes that count.
     */
    public final CountedLiveEvent<Action> actionQueue;
    public static final int DEFAULT_VALUE = 0;

    @Override 
    public final ViewState reduce(ViewAction viewAction) {
        // The action is only null-checked and otherwise ignored; every call returns
        // Initial.INSTANCE, so dispatching ViewActions never changes the state.
        Intrinsics.checkNotNullParameter(viewAction, "viewAction");
        return Initial.INSTANCE;
    }

    /**
     * Base of the events posted through emitAction; five subclasses each carry the arguments of
     * one method of this class.
     */
    public abstract static class Action {

        public static final class WorkspaceSelected extends Action {
            public final AccountType workspace;

            public WorkspaceSelected(AccountType accountType) {
                Intrinsics.checkNotNullParameter(accountType, "workspace");
                this.workspace = accountType;
            }
        }

        public static final class Dismissed extends Action {
            /**
             * Stateless, so one shared instance serves every dismissal.
             */
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class SendDataInChat extends Action {
            public final SharedData shareData;

            public SendDataInChat(SharedData sharedData) {
                // sharedData is stored without a null check.
                this.shareData = sharedData;
            }

            @Override
            public final boolean equals(Object obj) {
                // Equality is by shareData only, via Intrinsics.areEqual, which also treats two
                // null values as equal.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SendDataInChat)) {
                    return false;
                }
                SendDataInChat sendDataInChat = (SendDataInChat) obj;
                return Intrinsics.areEqual(this.shareData, sendDataInChat.shareData);
            }

            @Override
            public final int hashCode() {
                // Matches equals: equal shareData values give equal hash codes.
                return this.shareData.hashCode();
            }

            @Override
            public final String toString() {
                return "SendDataInChat(shareData=" + this.shareData + ")";
            }
        }

        public static final class ProfileShown extends Action {
            public final PublicProfile user;

            public ProfileShown(PublicProfile user) {
                Intrinsics.checkNotNullParameter(user, "user");
                this.user = user;
            }
        }

        public static final class AccountSelected extends Action {
            public final long accountId;
            public final AccountType accountType;

            public AccountSelected(long accountId, AccountType accountType) {
                Intrinsics.checkNotNullParameter(accountType, "accountType");
                this.accountId = accountId;
                this.accountType = accountType;
            }
        }

        public static final class ChatOpened extends Action {
            public final PublicProfile user;
            public final long accountId;
            public final long chatId;

            public ChatOpened(long accountId, long chatId, PublicProfile user) {
                // user, accountId and chatId are stored as given; user is not null-checked here.
                this.user = user;
                this.accountId = accountId;
                this.chatId = chatId;
            }
        }

        public static final class ShareMessage extends Action {
            public final PublicProfile user;
            public final Group payload;
            public final long chatId;

            public ShareMessage(long chatId, Group group, PublicProfile user) {
                // The group argument is kept in payload; user is not null-checked.
                this.user = user;
                this.payload = group;
                this.chatId = chatId;
            }
        }
    }


    public final void openChat(PublicProfile user, long accountId, long chatId, boolean navigate) {
        if (navigate) {
            // Every navigate=true path in this class enqueues this same command before emitting
            // its own action; with navigate=false only the action is posted.
            router.enqueueAll(EventFactory.CommandFactory.create(new CallbackAdapter(12, DialogMode.UNKNOWN)));
        }
        // Emitted whether or not navigate was set.
        emitAction(new Action.ChatOpened(accountId, chatId, user));
    }

    public final void showProfile(PublicProfile publicProfile, boolean navigate) {
        // A null profile throws here before anything is enqueued or emitted.
        Intrinsics.checkNotNullParameter(publicProfile, "profileNetworkEntity");
        if (navigate) {
            router.enqueueAll(EventFactory.CommandFactory.create(new CallbackAdapter(12, DialogMode.UNKNOWN)));
        }
        emitAction(new Action.ProfileShown(publicProfile));
    }

    /** Opens the group in the given account (HostActivity's ACTION_OPEN_GROUP). */
    public final void onAccountTypeChanged(long groupId, AccountType accountType, boolean navigate) {
        // groupId is forwarded as the account id, so observers get an AccountSelected action
        // carrying the group's id, not a separate group action.
        switchAccount(groupId, accountType, navigate);
    }

    public final void switchAccount(long accountId, AccountType accountType, boolean navigate) {
        // A null accountType throws before the router or the queue is touched.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        if (navigate) {
            router.enqueueAll(EventFactory.CommandFactory.create(new CallbackAdapter(12, DialogMode.UNKNOWN)));
        }
        emitAction(new Action.AccountSelected(accountId, accountType));
    }

    public final void openChatWithUser(PublicProfile user, Group group, long chatId, boolean navigate) {
        if (navigate) {
            router.enqueueAll(EventFactory.CommandFactory.create(new CallbackAdapter(12, DialogMode.UNKNOWN)));
        }
        // Emits ShareMessage, not ChatOpened, with the group as its payload; no argument is
        // null-checked.
        emitAction(new Action.ShareMessage(chatId, group, user));
    }

    public final void openWorkspace(AccountType accountType, boolean navigate) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Same order as the other methods: the optional router command first, then a
        // WorkspaceSelected action.
        if (navigate) {
            router.enqueueAll(EventFactory.CommandFactory.create(new CallbackAdapter(12, DialogMode.UNKNOWN)));
        }
        emitAction(new Action.WorkspaceSelected(accountType));
    }

    public AccountsViewModel(CommandQueue router) {
        // The view starts in Initial, the only state reduce ever returns.
        super(Initial.INSTANCE);
        Intrinsics.checkNotNullParameter(router, "globalRouter");
        this.router = router;
        // Each view model instance gets its own queue.
        actionQueue = new CountedLiveEvent<>(AccountType.values().length);
    }

   
    public final void emitAction(Action action) {
        // Public, so callers can post any Action, such as Dismissed, without a router command.
        actionQueue.post(action);
    }
    public static final class Initial implements ViewState {
        /**
         * The single instance stands for the only view state.
         */
        public static final Initial INSTANCE = new Initial();
    }
}
