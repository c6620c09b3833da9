/*
 * ViewModelProvider factory that builds a profile view model by reflection, passing a
 * PublicProfile plus seven injected dependencies to its constructor. The profile is read from a
 * late-init property at the moment create runs, not when the factory is built. The static
 * KProperty array supplies the property reference that this read needs. Failures from the
 * constructor lookup or from construction are rethrown unchanged.
 */
package app.profile.info;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.source.ConversationPreviewSource;
import app.contact.PublicProfile;
import app.contacts.ContactsByAccountUseCase;
import app.conversation.domain.MuteChatUseCase;
import app.property.LateInitProperty;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import ri.AnalyticsTracker;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ProfileInfoViewModelFactory implements ViewModelProvider.Factory {
    public static final KProperty<Object>[] propertyDelegates;
    public final AnalyticsTracker analyticsLogger;
    public final MuteChatUseCase dispatcher;
    public final LateInitProperty profileProperty;
    public final ConversationPreviewSource profileRepository;
    public final ContactsByAccountUseCase sessionManager;
    public final ResourceSource resourceProvider;
    public final DelegatingRouter router;

    public final MuteChatSender muteChatSender;

    static {
        // Describes a mutable property named profile on this class; it serves only as the key
        // passed to the late-init delegate's getValue.
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ProfileInfoViewModelFactory.class, "profile", "getProfile()Lo/chappme/chapp/android/domain/entity/PublicProfile;", 0);
        Reflection.mutableProperty1(property);
        propertyDelegates = new KProperty[]{property};
    }

    public ProfileInfoViewModelFactory(DelegatingRouter delegatingRouter, ConversationPreviewSource conversationPreviewSource, ContactsByAccountUseCase contactsByAccountUseCase, MuteChatUseCase muteChatUseCase, MuteChatSender muteChatSender, AnalyticsTracker analyticsTracker, ResourceSource resourceSource) {
        // Only three arguments are null-checked; the other dependencies are stored as given and
        // reach the view model unchecked.
        Intrinsics.checkNotNullParameter(delegatingRouter, "router");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsLogger");
        Intrinsics.checkNotNullParameter(resourceSource, "resourceProvider");
        this.router = delegatingRouter;
        this.profileRepository = conversationPreviewSource;
        this.sessionManager = contactsByAccountUseCase;
        this.dispatcher = muteChatUseCase;
        this.muteChatSender = muteChatSender;
        this.analyticsLogger = analyticsTracker;
        this.resourceProvider = resourceSource;
        this.profileProperty = new LateInitProperty();
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");

            // Needs a public constructor whose parameter types match this list in this exact
            // order, otherwise getConstructor throws NoSuchMethodException; the arguments are
            // passed in the same order.
            T newInstance = modelClass.getConstructor(PublicProfile.class, DelegatingRouter.class, ConversationPreviewSource.class, ContactsByAccountUseCase.class, MuteChatUseCase.class, MuteChatSender.class, AnalyticsTracker.class, ResourceSource.class).newInstance((PublicProfile) this.profileProperty.getValue(propertyDelegates[0]), this.router, this.profileRepository, this.sessionManager, this.dispatcher, this.muteChatSender, this.analyticsLogger, this.resourceProvider);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return newInstance;
        } catch (Throwable undeclared) {
            // Checked reflection exceptions, including an InvocationTargetException wrapping a
            // constructor failure, leave create without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
