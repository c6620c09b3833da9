/*
 * Creates view models by reflection. create(Class) looks up a public constructor of the requested
 * class whose sixteen parameter types match, in order, the types listed in the Class array, and
 * calls it with the factory's stored dependencies. The CreationExtras overload defers to the
 * interface default, which in androidx forwards to create(Class), so both paths end in the same
 * lookup.
 */
package app.host;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accounts.GetAccountsUseCase;

import ri.AnalyticsTracker;

import app.auth.usecase.ChapFilesUseCase;
import app.auth.usecase.SignOutUseCase;
import app.conversation.domain.ObserveAllChatsUseCase;
import app.network.AuthListener;
import app.network.ErrorListener;
import app.network.ErrorListenerImpl;
import app.notifications.support.NotificationTextFormatter;
import app.notifications.support.PendingIdQueues;
import app.pipeline.CommandQueue;
import app.session.AuthListenerImpl;
import app.socket.HandleReplyMessageUseCase;
import app.socket.HandleUpdateMessageUseCase;
import app.socket.UpdateMuteSettingsUseCase;
import app.socket2.SocketClient;
import app.usecase.ClearDatabaseUseCase;
import app.usecase3.RecentItemsLoader;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Each field holds one constructor dependency. create passes them by position, so each field
     * must sit at the same index in the argument array as its type in the Class array; match them
     * by type, not by name.
     */
    public final CommandQueue sessionStore;
    public final SocketClient chatRepository;

    public final NotificationTextFormatter preferences;
    public final PendingIdQueues userRepository;

    public final ObserveAllChatsUseCase fetchUseCase;
    public final HandleUpdateMessageUseCase loadUseCase;
    public final UpdateMuteSettingsUseCase updateUseCase;

    public final HandleReplyMessageUseCase networkMonitor;
    public final RecentItemsLoader eventTracker;
    public final ClearDatabaseUseCase crashReporter;

    public final SignOutUseCase logger;
    /**
     * Declared as the ErrorListener and AuthListener interfaces, although the constructor takes
     * the Impl classes; the target constructor is looked up with these interface types.
     */
    public final ErrorListener featureFlags;
    public final AuthListener analyticsLogger;

    public final GetAccountsUseCase upgradeChecker;
    public final ChapFilesUseCase activityScreenTracker;
    public final AnalyticsTracker analyticsTracker;

    @Override
    public final ViewModel create(final Class cls, final CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> cls) {
        try {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // getConstructor finds only a public constructor with exactly these parameter types. A
            // missing one throws NoSuchMethodException, and an exception inside the constructor
            // arrives as InvocationTargetException; for example, a view model whose constructor
            // takes only fifteen of these fails here.
            final T newInstance = cls.getConstructor(new Class[]{CommandQueue.class, SocketClient.class, NotificationTextFormatter.class, PendingIdQueues.class, ObserveAllChatsUseCase.class, HandleUpdateMessageUseCase.class, UpdateMuteSettingsUseCase.class, HandleReplyMessageUseCase.class, RecentItemsLoader.class, ClearDatabaseUseCase.class, SignOutUseCase.class, ErrorListener.class, AuthListener.class, GetAccountsUseCase.class, ChapFilesUseCase.class, AnalyticsTracker.class}).newInstance(new Object[]{this.sessionStore, this.chatRepository, this.preferences, this.userRepository, this.fetchUseCase, this.loadUseCase, this.updateUseCase, this.networkMonitor, this.eventTracker, this.crashReporter, this.logger, this.featureFlags, this.analyticsLogger, this.upgradeChecker, this.activityScreenTracker, this.analyticsTracker});
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return (T) newInstance;
        } catch (final Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // accept a method that must return T.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the concrete ErrorListenerImpl and AuthListenerImpl and stores them under their
     * interface types.
     */
    public ViewModelFactory(final CommandQueue commandQueue, final SocketClient chatRepository, final NotificationTextFormatter user, final PendingIdQueues userRepository2, final ObserveAllChatsUseCase fetchUseCase, final HandleUpdateMessageUseCase loadUseCase, final UpdateMuteSettingsUseCase updateUseCase, final HandleReplyMessageUseCase networkMonitor, final RecentItemsLoader eventTracker, final ClearDatabaseUseCase crashReporter, final SignOutUseCase logger, final ErrorListenerImpl featureFlags, final AuthListenerImpl analyticsLogger, final GetAccountsUseCase upgradeChecker, final ChapFilesUseCase activityScreenTracker, final AnalyticsTracker analyticsTracker) {
        this.sessionStore = commandQueue;
        this.chatRepository = chatRepository;
        this.preferences = user;
        this.userRepository = userRepository2;
        this.fetchUseCase = fetchUseCase;
        this.loadUseCase = loadUseCase;
        this.updateUseCase = updateUseCase;
        this.networkMonitor = networkMonitor;
        this.eventTracker = eventTracker;
        this.crashReporter = crashReporter;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.analyticsLogger = analyticsLogger;
        this.upgradeChecker = upgradeChecker;
        this.activityScreenTracker = activityScreenTracker;
        this.analyticsTracker = analyticsTracker;
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as itself, whatever its
        // checked type.
        throw (T) thrown;
    }
}
