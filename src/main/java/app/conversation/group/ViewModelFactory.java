/*
 * Builds the group conversation view model by looking up, through reflection, a public constructor
 * that takes an account type, a primitive long group id and twenty-five dependencies, then calling
 * it with the values held here. The dependencies arrive once through this factory's constructor
 * and stay in final fields, so every view model this instance creates gets the same dependency
 * objects. The account type and group id live in two not-null delegates that start empty, so both
 * must be set before the provider asks for a view model. Any failure during lookup or construction
 * leaves create unchanged through a rethrow helper.
 */
package app.conversation.group;

import java.lang.reflect.Constructor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import ri.AnalyticsTracker;
import app.chat.MessageItemMapper;
import app.chat.usecase.RepositoryLookup;
import app.chat.usecase.GroupSendMessageUserStory;
import app.notifications.support.PendingIdQueues;
import app.chats.usecase.ChatFlowUseCase;
import app.chats.usecase.GroupMessagesPagingUseCase;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import app.conversation.domain.RecordAudioUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.conversation.domain.UpdateChatReadStateUseCase;
import kotlinx.coroutines.CoroutineScope;
import app.error.ErrorMessageSource;
import app.event.EventActionSender;
import accounts.AccountNetworkUseCase;
import playback.CommonAudioPlayback;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.usecase.CopyToClipboardUseCase;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.TestFillMessagesUseCase;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

/**
 * Factory that creates the group conversation view model by reflection, passing the account type,
 * the group id and the injected dependencies to its constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property metadata handed to the two delegates when they are read: index 0 describes the
     * account type and index 1 the group id, and the delegates use it to name the property in
     * their error message.
     */
    public static final KProperty<Object>[] kProperties;

    /**
     * The dependency fields are passed on in the same order as declared here, which must match the
     * order of the parameter types looked up in create.
     */
    public final DelegatingRouter flowRouter;
    public final PendingIdQueues activeChatObserver;
    public final LoadMessagesUseCase getMessagePositionInChatUseCase;
    public final AccountNetworkUseCase sendMessageUseCase;
    public final RepositoryLookup messageDraftStore;
    public final GroupSendMessageUserStory messageTextFormatter;
    public final UpdateMessageReadStateUseCase deleteMessageUseCase;
    public final SaveBitmapLocationDbUseCase editMessageUseCase;
    public final EnqueueDownloadUseCase forwardMessageUseCase;
    public final CopyToClipboardUseCase fileUploadUseCase;
    public final UpdateChatReadStateUseCase reactToMessageUseCase;
    public final ClearMessageContentUseCase clearMessageContentUseCase;
    public final GroupMessagesPagingUseCase chatFormatter;
    public final ChatFlowUseCase dateFormatter;
    public final CoroutineScope applicationScope;
    public final ErrorMessageSource errorResourceProvider;
    public final ResourceSource resourceProvider;
    public final AnalyticsTracker analyticsLogger;
    public final CopyUriToFileUseCase getFileByUriUseCase;
    public final RecordAudioUseCase archiveChatUseCase;
    public final AudioRecordingUseCase openChatUseCase;
    public final EventActionSender audioPlayer;
    public final CommonAudioPlayback timelineCache;
    public final MessageItemMapper inMemoryCache;
    public final TestFillMessagesUseCase chatSearchHelper;

    /**
     * Both delegates start without a value; reading one before it is set throws
     * IllegalStateException, which create would then rethrow.
     */
    public final ReadWriteProperty accountTypeState;
    public final ReadWriteProperty groupIdState;

    static {
        // The array holds exactly two entries because there are two delegated values; the indices
        // are fixed and read directly in create.
        KProperty[] properties = new KProperty[2];
        properties[0] = new MutablePropertyReference1Impl(ViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        properties[1] = new MutablePropertyReference1Impl(ViewModelFactory.class, "groupId", "getGroupId()J", 0);
        kProperties = properties;
    }

    public ViewModelFactory(
        DelegatingRouter flowRouter,
        PendingIdQueues activeChatObserver,
        LoadMessagesUseCase getMessagePositionInChatUseCase,
        AccountNetworkUseCase sendMessageUseCase,
        RepositoryLookup messageDraftStore,
        GroupSendMessageUserStory messageTextFormatter,
        UpdateMessageReadStateUseCase deleteMessageUseCase,
        SaveBitmapLocationDbUseCase editMessageUseCase,
        EnqueueDownloadUseCase forwardMessageUseCase,
        CopyToClipboardUseCase fileUploadUseCase,
        UpdateChatReadStateUseCase reactToMessageUseCase,
        ClearMessageContentUseCase clearMessageContentUseCase,
        GroupMessagesPagingUseCase chatFormatter,
        ChatFlowUseCase dateFormatter,
        CoroutineScope applicationScope,
        ErrorMessageSource errorResourceProvider,
        ResourceSource resourceProvider,
        AnalyticsTracker analyticsLogger,
        CopyUriToFileUseCase getFileByUriUseCase,
        RecordAudioUseCase archiveChatUseCase,
        AudioRecordingUseCase openChatUseCase,
        EventActionSender audioPlayer,
        CommonAudioPlayback timelineCache,
        MessageItemMapper inMemoryCache,
        TestFillMessagesUseCase chatSearchHelper
    ) {
        // Only ten of the twenty-five dependencies are checked for null here; the rest are stored
        // as given.
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(activeChatObserver, "activeChatObserver");
        Intrinsics.checkNotNullParameter(getMessagePositionInChatUseCase, "getMessagePositionInChatUseCase");
        Intrinsics.checkNotNullParameter(clearMessageContentUseCase, "clearMessageContentUseCase");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(getFileByUriUseCase, "getFileByUriUseCase");
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");

        this.flowRouter = flowRouter;
        this.activeChatObserver = activeChatObserver;
        this.getMessagePositionInChatUseCase = getMessagePositionInChatUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.messageDraftStore = messageDraftStore;
        this.messageTextFormatter = messageTextFormatter;
        this.deleteMessageUseCase = deleteMessageUseCase;
        this.editMessageUseCase = editMessageUseCase;
        this.forwardMessageUseCase = forwardMessageUseCase;
        this.fileUploadUseCase = fileUploadUseCase;
        this.reactToMessageUseCase = reactToMessageUseCase;
        this.clearMessageContentUseCase = clearMessageContentUseCase;
        this.chatFormatter = chatFormatter;
        this.dateFormatter = dateFormatter;
        this.applicationScope = applicationScope;
        this.errorResourceProvider = errorResourceProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = analyticsLogger;
        this.getFileByUriUseCase = getFileByUriUseCase;
        this.archiveChatUseCase = archiveChatUseCase;
        this.openChatUseCase = openChatUseCase;
        this.audioPlayer = audioPlayer;
        this.timelineCache = timelineCache;
        this.inMemoryCache = inMemoryCache;
        this.chatSearchHelper = chatSearchHelper;
        // Each factory instance gets its own fresh delegates, so account type and group id are
        // held per factory, not shared between factories.
        this.accountTypeState = Delegates.INSTANCE.notNull();
        this.groupIdState = Delegates.INSTANCE.notNull();
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // A null class fails here before any reflection is attempted.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        try {
            // The target class must declare a public constructor with exactly these twenty-seven
            // parameter types in this order; Long.TYPE is the primitive long, so a constructor
            // taking a boxed Long would not match and NoSuchMethodException would be thrown.
            Constructor<T> constructor = modelClass.getConstructor(
                AccountType.class,
                Long.TYPE,
                DelegatingRouter.class,
                PendingIdQueues.class,
                LoadMessagesUseCase.class,
                AccountNetworkUseCase.class,
                RepositoryLookup.class,
                GroupSendMessageUserStory.class,
                UpdateMessageReadStateUseCase.class,
                SaveBitmapLocationDbUseCase.class,
                EnqueueDownloadUseCase.class,
                CopyToClipboardUseCase.class,
                UpdateChatReadStateUseCase.class,
                ClearMessageContentUseCase.class,
                GroupMessagesPagingUseCase.class,
                ChatFlowUseCase.class,
                CoroutineScope.class,
                ErrorMessageSource.class,
                ResourceSource.class,
                AnalyticsTracker.class,
                CopyUriToFileUseCase.class,
                RecordAudioUseCase.class,
                AudioRecordingUseCase.class,
                EventActionSender.class,
                CommonAudioPlayback.class,
                MessageItemMapper.class,
                TestFillMessagesUseCase.class
            );

            // Arguments go in the same order as the types above; the boxed group id is unboxed by
            // reflection into the primitive long parameter, and reordering one list without the
            // other fails with IllegalArgumentException.
            T instance = (T) constructor.newInstance(
                (AccountType) accountTypeState.getValue(this, ViewModelFactory.kProperties[0]),
                Long.valueOf(((Number) groupIdState.getValue(this, ViewModelFactory.kProperties[1])).longValue()),
                flowRouter,
                activeChatObserver,
                getMessagePositionInChatUseCase,
                sendMessageUseCase,
                messageDraftStore,
                messageTextFormatter,
                deleteMessageUseCase,
                editMessageUseCase,
                forwardMessageUseCase,
                fileUploadUseCase,
                reactToMessageUseCase,
                clearMessageContentUseCase,
                chatFormatter,
                dateFormatter,
                applicationScope,
                errorResourceProvider,
                resourceProvider,
                analyticsLogger,
                getFileByUriUseCase,
                archiveChatUseCase,
                openChatUseCase,
                audioPlayer,
                timelineCache,
                inMemoryCache,
                chatSearchHelper
            );

            // The label string only names the expression in the null-check message; it has no
            // effect on the returned instance.
            Intrinsics.checkNotNullExpressionValue(instance, "modelClass.getConstructo\u2026MessagesUseCase\n        )");
            return instance;
        } catch (Throwable e) {
            // NoSuchMethodException from the lookup and InvocationTargetException, which wraps
            // anything thrown inside the view model constructor, both leave through here
            // unchanged, so callers see the wrapper, not the inner cause.
            throw rethrow(e);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // This goes to the interface's default, which in the lifecycle library calls the
        // one-argument create, so both entry points build the view model the same way.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the throwable is thrown exactly as
        // it came; at the call site T is inferred as RuntimeException, which is why create needs
        // no throws clause and can write throw rethrow(e).
        throw (T) thrown;
    }
}
