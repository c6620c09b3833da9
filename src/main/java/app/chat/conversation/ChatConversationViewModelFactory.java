/*
 * Builds the chat conversation view model by reflection, giving it a profile id plus 24
 * dependencies this factory holds. ChatConversationViewModelProvider fills the constructor with
 * one value from each injected provider. The profile id lives apart in profileIdStore and is read
 * only inside create. The one-argument create looks up a public constructor of the requested class
 * that takes a long followed by the 24 dependency types in a fixed order, invokes it, and rethrows
 * any failure unchanged through sneakyThrow. The two-argument create defers to the library
 * default, so both framework entry points end in the same reflective path.
 */
package app.chat.conversation;

import accounts.AccountNetworkUseCase;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.chat.MessageItemMapper;
import app.chat.source.ChatMediaSource;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.GetChatMessagesUseCase;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.ObserveChatMessageCameUseCase;
import app.conversation.domain.RecordAudioUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.conversation.domain.SendMessageUserStory;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import kotlinx.coroutines.CoroutineScope;
import app.error.ErrorMessageSource;
import app.notifications.support.PendingIdQueues;
import app.property.LateInitProperty;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.socket.IsSocketConnectedUseCase;
import app.usecase.CopyToClipboardUseCase;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.TestFillMessagesUseCase;
import playback.CommonAudioPlayback;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Every dependency is a final field kept for the factory's lifetime, so all view models made by
 * one factory receive the very same dependency objects; only the profile id is kept apart, in
 * profileIdStore.
 */
public final class ChatConversationViewModelFactory implements ViewModelProvider.Factory {
    /**
     * One-entry table of property references; entry 0 describes the long-valued profileId property
     * and is the key passed to profileIdStore.getValue in create.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The order in which these fields are passed in create must match the type list given to
     * getConstructor and the view model's constructor; the order the fields are declared in does
     * not matter.
     */
    public final DelegatingRouter routerProvider;
    public final PendingIdQueues activeChatObserver;
    public final LoadMessagesUseCase getMessagePositionInChatUseCase;
    public final IsSocketConnectedUseCase isSocketConnectedUseCase;
    public final ChatMediaSource observePublicProfilesUseCase;
    public final SendMessageUserStory sendMessageUserStory;
    public final UpdateMessageReadStateUseCase updateMessageReadStateUseCase;
    public final UpdateChatReadStateUseCase updateChatReadStateUseCase;
    public final EnqueueDownloadUseCase downloadFileAttachmentUseCase;
    public final SaveBitmapLocationDbUseCase saveBitmapLocationDbUseCase;
    public final CopyToClipboardUseCase copyTextUseCase;
    public final ClearMessageContentUseCase clearMessageContentUseCase;
    public final AccountNetworkUseCase getAccountsUseCase;
    public final CopyUriToFileUseCase getFileByUriUseCase;
    public final ResourceSource resourceProvider;
    public final ErrorMessageSource errorResourceManager;
    public final CoroutineScope applicationScope;
    public final GetChatMessagesUseCase getChatMessagesUseCase;
    public final ObserveChatMessageCameUseCase observeChatMessageCameUseCase;
    public final RecordAudioUseCase audioRecordUseCase;
    public final AudioRecordingUseCase observeAudioRecordStateUseCase;
    public final CommonAudioPlayback commonAudioPlayback;
    public final MessageItemMapper inMemoryCache;
    public final TestFillMessagesUseCase testFillMessagesUseCase;
    /**
     * Per-factory holder of the profile id; create casts what it returns to Number and unboxes it,
     * so it must hold a number before create runs, and nothing in this class writes it.
     */
    public final LateInitProperty profileIdStore;

    // Property metadata for the delegated profileId
    static {
        KProperty[] properties = new KProperty[1];
        // The descriptor getProfileId()J names a getter returning a JVM long, which lines up with
        // the Long.TYPE parameter that create looks up first.
        MutablePropertyReference1Impl profileIdReference = new MutablePropertyReference1Impl(ChatConversationViewModelFactory.class, "profileId", "getProfileId()J", 0);
        // The value returned by the Reflection call is ignored, so the array holds the reference
        // built on the line above.
        Reflection.mutableProperty1(profileIdReference);
        properties[0] = profileIdReference;
        $$delegatedProperties = properties;
    }

    /**
     * Takes the 24 dependencies in the same order ChatConversationViewModelProvider.get passes
     * them; each is null-checked before any field is assigned, so a null argument makes
     * construction fail before any state is stored.
     */
    public ChatConversationViewModelFactory(DelegatingRouter router, PendingIdQueues activeChatObserver, LoadMessagesUseCase getMessagePositionInChatUseCase, IsSocketConnectedUseCase isSocketConnectedUseCase, ChatMediaSource observePublicProfilesUseCase, SendMessageUserStory sendMessageUserStory, UpdateMessageReadStateUseCase updateMessageReadStateUseCase, UpdateChatReadStateUseCase updateChatReadStateUseCase, EnqueueDownloadUseCase downloadFileAttachmentUseCase, SaveBitmapLocationDbUseCase saveBitmapLocationDbUseCase, CopyToClipboardUseCase copyTextUseCase, ClearMessageContentUseCase clearMessageContentUseCase, AccountNetworkUseCase getAccountsUseCase, CopyUriToFileUseCase getFileByUriUseCase, ResourceSource resourceProvider, ErrorMessageSource errorResourceManager, CoroutineScope applicationScope, GetChatMessagesUseCase getChatMessagesUseCase, ObserveChatMessageCameUseCase observeChatMessageCameUseCase, RecordAudioUseCase audioRecordUseCase, AudioRecordingUseCase observeAudioRecordStateUseCase, CommonAudioPlayback commonAudioPlayback, MessageItemMapper inMemoryCache, TestFillMessagesUseCase testFillMessagesUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(activeChatObserver, "activeChatObserver");
        Intrinsics.checkNotNullParameter(getMessagePositionInChatUseCase, "getMessagePositionInChatUseCase");
        Intrinsics.checkNotNullParameter(isSocketConnectedUseCase, "isSocketConnectedUseCase");
        Intrinsics.checkNotNullParameter(observePublicProfilesUseCase, "observePublicProfilesUseCase");
        Intrinsics.checkNotNullParameter(sendMessageUserStory, "sendMessageUserStory");
        Intrinsics.checkNotNullParameter(updateMessageReadStateUseCase, "updateMessageReadStateUseCase");
        Intrinsics.checkNotNullParameter(updateChatReadStateUseCase, "updateChatReadStateUseCase");
        Intrinsics.checkNotNullParameter(downloadFileAttachmentUseCase, "downloadFileAttachmentUseCase");
        Intrinsics.checkNotNullParameter(saveBitmapLocationDbUseCase, "saveBitmapLocationDbUseCase");
        Intrinsics.checkNotNullParameter(copyTextUseCase, "copyTextUseCase");
        Intrinsics.checkNotNullParameter(clearMessageContentUseCase, "clearMessageContentUseCase");
        Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
        Intrinsics.checkNotNullParameter(getFileByUriUseCase, "getFileByUriUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(getChatMessagesUseCase, "getChatMessagesUseCase");
        Intrinsics.checkNotNullParameter(observeChatMessageCameUseCase, "observeChatMessageCameUseCase");
        Intrinsics.checkNotNullParameter(audioRecordUseCase, "audioRecordUseCase");
        Intrinsics.checkNotNullParameter(observeAudioRecordStateUseCase, "observeAudioRecordStateUseCase");
        Intrinsics.checkNotNullParameter(commonAudioPlayback, "commonAudioPlayback");
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        Intrinsics.checkNotNullParameter(testFillMessagesUseCase, "testFillMessagesUseCase");
        this.routerProvider = router;
        this.activeChatObserver = activeChatObserver;
        this.getMessagePositionInChatUseCase = getMessagePositionInChatUseCase;
        this.isSocketConnectedUseCase = isSocketConnectedUseCase;
        this.observePublicProfilesUseCase = observePublicProfilesUseCase;
        this.sendMessageUserStory = sendMessageUserStory;
        this.updateMessageReadStateUseCase = updateMessageReadStateUseCase;
        this.updateChatReadStateUseCase = updateChatReadStateUseCase;
        this.downloadFileAttachmentUseCase = downloadFileAttachmentUseCase;
        this.saveBitmapLocationDbUseCase = saveBitmapLocationDbUseCase;
        this.copyTextUseCase = copyTextUseCase;
        this.clearMessageContentUseCase = clearMessageContentUseCase;
        this.getAccountsUseCase = getAccountsUseCase;
        this.getFileByUriUseCase = getFileByUriUseCase;
        this.resourceProvider = resourceProvider;
        this.errorResourceManager = errorResourceManager;
        this.applicationScope = applicationScope;
        this.getChatMessagesUseCase = getChatMessagesUseCase;
        this.observeChatMessageCameUseCase = observeChatMessageCameUseCase;
        this.audioRecordUseCase = audioRecordUseCase;
        this.observeAudioRecordStateUseCase = observeAudioRecordStateUseCase;
        this.commonAudioPlayback = commonAudioPlayback;
        this.inMemoryCache = inMemoryCache;
        this.testFillMessagesUseCase = testFillMessagesUseCase;
        // Each factory gets its own store, and ChatConversationViewModelProvider.get builds a new
        // factory on every call, so the profile id has to be supplied for each factory separately.
        this.profileIdStore = new LateInitProperty<>();
    }

    /**
     * Creates the requested view model reflectively: cls needs a public constructor whose
     * parameters are exactly a long and then the 24 dependency types in the listed order,
     * otherwise getConstructor throws NoSuchMethodException. For example, a class whose
     * constructor lacks the leading long fails at lookup, and that exception escapes unchanged
     * through sneakyThrow instead of being wrapped.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            // The null check sits inside the try, so even its exception goes through the catch and
            // is rethrown as is.
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // The profile id is read first; a null value from profileIdStore fails at longValue
            // with a NullPointerException, which the catch rethrows. The argument array follows
            // the class list exactly, and after the leading id it matches the order of this
            // factory's own constructor. A failure inside the view model's constructor arrives as
            // InvocationTargetException, as Constructor.newInstance wraps it.
            T newInstance = cls.getConstructor(new Class[]{Long.TYPE, DelegatingRouter.class, PendingIdQueues.class, LoadMessagesUseCase.class, IsSocketConnectedUseCase.class, ChatMediaSource.class, SendMessageUserStory.class, UpdateMessageReadStateUseCase.class, UpdateChatReadStateUseCase.class, EnqueueDownloadUseCase.class, SaveBitmapLocationDbUseCase.class, CopyToClipboardUseCase.class, ClearMessageContentUseCase.class, AccountNetworkUseCase.class, CopyUriToFileUseCase.class, ResourceSource.class, ErrorMessageSource.class, CoroutineScope.class, GetChatMessagesUseCase.class, ObserveChatMessageCameUseCase.class, RecordAudioUseCase.class, AudioRecordingUseCase.class, CommonAudioPlayback.class, MessageItemMapper.class, TestFillMessagesUseCase.class}).newInstance(new Object[]{Long.valueOf(((Number) this.profileIdStore.getValue($$delegatedProperties[0])).longValue()), this.routerProvider, this.activeChatObserver, this.getMessagePositionInChatUseCase, this.isSocketConnectedUseCase, this.observePublicProfilesUseCase, this.sendMessageUserStory, this.updateMessageReadStateUseCase, this.updateChatReadStateUseCase, this.downloadFileAttachmentUseCase, this.saveBitmapLocationDbUseCase, this.copyTextUseCase, this.clearMessageContentUseCase, this.getAccountsUseCase, this.getFileByUriUseCase, this.resourceProvider, this.errorResourceManager, this.applicationScope, this.getChatMessagesUseCase, this.observeChatMessageCameUseCase, this.audioRecordUseCase, this.observeAudioRecordStateUseCase, this.commonAudioPlayback, this.inMemoryCache, this.testFillMessagesUseCase});
            // Constructor.newInstance never returns null, so this check only backs the declared
            // non-null result.
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026MessagesUseCase\n        )");
            return newInstance;
        } catch (Throwable error) {
            // Rethrows the caught Throwable itself, so an InvocationTargetException is not
            // unwrapped; the throw keyword only satisfies the compiler, because sneakyThrow never
            // returns normally.
            throw sneakyThrow(error);
        }
    }

    /**
     * Used by the framework when creation extras are present; the inherited default ignores the
     * extras and calls the one-argument create, so both paths share the reflective construction
     * above.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows the reflection exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // object is thrown even when it is a checked exception; the RuntimeException return type
        // is never produced and only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
