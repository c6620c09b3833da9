/*
 * Builds view models for a chat-request screen by reflection. The factory holds twelve
 * collaborators given at construction plus three values set later through delegates: a
 * notification id, a chat id and a profile. create looks up a public constructor on the requested
 * class whose parameters are the two ids as primitive longs, the profile, and the twelve
 * collaborators in a fixed order. It then calls that constructor with the current delegate values.
 * create reads all three delegates on every call, and any lookup or construction failure reaches
 * the caller unchanged, checked exceptions included.
 */
package app.chat.request;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ri.AnalyticsTracker;
import app.audio.AudioPlayback;
import app.chat.source.ChatMediaSource;
import app.contact.PublicProfile;
import app.conversation.domain.AcceptChatUseCase;
import app.conversation.domain.DownloadFileFlowUseCase;
import app.conversation.domain.SaveBitmapUseCase;
import app.conversation.domain.SendMessageUserStory;
import app.error.ErrorMessageSource;
import app.property.LateInitProperty;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.usecase3.DeleteNotificationByIdUseCase;
import app.usecase3.ObtainNotificationRequestChatMessageUseCase;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PickGroupContactsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Descriptors handed to each delegate's getValue: index 0 is notificationsId, 1 is chatId and
     * 2 is profile, and create relies on exactly that order.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // Three entries, one per delegated value; the third descriptor's getter returns the
        // profile type that create casts to.
        KProperty[] kPropertyArr = new KProperty[3];
        kPropertyArr[0] = new MutablePropertyReference1Impl(PickGroupContactsViewModelFactory.class, "notificationsId", "getNotificationsId()J", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(PickGroupContactsViewModelFactory.class, "chatId", "getChatId()J", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(PickGroupContactsViewModelFactory.class, "profile", "getProfile()Lo/chappme/chapp/android/domain/entity/PublicProfile;", 0);
        $$delegatedProperties = kPropertyArr;
    }

    public final AcceptChatUseCase acceptChatUseCase;

    public final AnalyticsTracker analyticsLogger;

    public final ObtainNotificationRequestChatMessageUseCase obtainNotificationRequestChatMessageUseCase;

    public final DownloadFileFlowUseCase downloadFileFlowUseCase;

    public final AudioPlayback commonAudioPlayback;

    public final ErrorMessageSource errorResourceManager;

    public final DeleteNotificationByIdUseCase deleteNotificationByIdUseCase;

    public final ResourceSource resourceProvider;

    public final ChatMediaSource observePublicProfilesUseCase;

    public final DelegatingRouter router;

    public final SaveBitmapUseCase saveLocationImageUseCase;

    public final SendMessageUserStory sendMessageUseCase;

    /**
     * Holds the profile passed as the third constructor argument; create casts what it returns to
     * PublicProfile.
     */
    public final LateInitProperty profileDelegate = new LateInitProperty<>();

    /**
     * Read as a Number and unboxed to long for the second constructor argument.
     */
    public final LateInitProperty chatIdDelegate = new LateInitProperty<>();

    /**
     * Read as a Number and unboxed to long for the first constructor argument.
     */
    public final LateInitProperty notificationsIdDelegate = new LateInitProperty<>();

    public PickGroupContactsViewModelFactory(
            DelegatingRouter router,
            ChatMediaSource observePublicProfilesUseCase,
            SendMessageUserStory sendMessageUserStory,
            AcceptChatUseCase acceptChatUseCase,
            ObtainNotificationRequestChatMessageUseCase obtainNotificationRequestChatMessageUseCase,
            DeleteNotificationByIdUseCase deleteNotificationByIdUseCase,
            SaveBitmapUseCase saveLocationImageUseCase,
            ErrorMessageSource errorResourceManager,
            DownloadFileFlowUseCase downloadFileFlowUseCase,
            AnalyticsTracker analyticsLogger,
            ResourceSource resourceProvider,
            AudioPlayback commonAudioPlayback) {
        // Each check throws with the parameter's name as soon as a null is passed, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(observePublicProfilesUseCase, "observePublicProfilesUseCase");
        Intrinsics.checkNotNullParameter(sendMessageUserStory, "sendMessageUserStory");
        Intrinsics.checkNotNullParameter(acceptChatUseCase, "acceptChatUseCase");
        Intrinsics.checkNotNullParameter(obtainNotificationRequestChatMessageUseCase, "obtainNotificationRequestChatMessageUseCase");
        Intrinsics.checkNotNullParameter(deleteNotificationByIdUseCase, "deleteNotificationByIdUseCase");
        Intrinsics.checkNotNullParameter(saveLocationImageUseCase, "saveLocationImageUseCase");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(downloadFileFlowUseCase, "downloadFileFlowUseCase");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(commonAudioPlayback, "commonAudioPlayback");
        this.router = router;
        this.observePublicProfilesUseCase = observePublicProfilesUseCase;
        // The sendMessageUserStory parameter is stored under the name sendMessageUseCase.
        this.sendMessageUseCase = sendMessageUserStory;
        this.acceptChatUseCase = acceptChatUseCase;
        this.obtainNotificationRequestChatMessageUseCase = obtainNotificationRequestChatMessageUseCase;
        this.deleteNotificationByIdUseCase = deleteNotificationByIdUseCase;
        this.saveLocationImageUseCase = saveLocationImageUseCase;
        this.errorResourceManager = errorResourceManager;
        this.downloadFileFlowUseCase = downloadFileFlowUseCase;
        this.analyticsLogger = analyticsLogger;
        this.resourceProvider = resourceProvider;
        this.commonAudioPlayback = commonAudioPlayback;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The try routes reflective failures through sneakyThrow, such as NoSuchMethodException
        // when the class lacks this exact signature or InvocationTargetException when the
        // constructor throws.
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor matches public constructors by exact parameter types. Long.TYPE is
            // primitive long, so a constructor taking boxed Long would not match, and the argument
            // list must mirror this array position by position.
            Object newInstance = modelClass
                    .getConstructor(new Class[]{Long.TYPE, Long.TYPE, PublicProfile.class, DelegatingRouter.class, ChatMediaSource.class, SendMessageUserStory.class, AcceptChatUseCase.class, ObtainNotificationRequestChatMessageUseCase.class, DeleteNotificationByIdUseCase.class, SaveBitmapUseCase.class, ErrorMessageSource.class, DownloadFileFlowUseCase.class, AnalyticsTracker.class, ResourceSource.class, AudioPlayback.class})
                    .newInstance(
                            ((Number) notificationsIdDelegate.getValue($$delegatedProperties[0])).longValue(),
                            ((Number) chatIdDelegate.getValue($$delegatedProperties[1])).longValue(),
                            (PublicProfile) profileDelegate.getValue($$delegatedProperties[2]),
                            router,
                            observePublicProfilesUseCase,
                            sendMessageUseCase,
                            acceptChatUseCase,
                            obtainNotificationRequestChatMessageUseCase,
                            deleteNotificationByIdUseCase,
                            saveLocationImageUseCase,
                            errorResourceManager,
                            downloadFileFlowUseCase,
                            analyticsLogger,
                            resourceProvider,
                            commonAudioPlayback);
            // newInstance never yields null, so this check always passes.
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026onAudioPlayback\n        )");
            // Unchecked cast; the instance came from a constructor of modelClass, so it is a T.
            return (T) newInstance;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached. It only lets
            // the method compile without declaring checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so no cast check happens and the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
