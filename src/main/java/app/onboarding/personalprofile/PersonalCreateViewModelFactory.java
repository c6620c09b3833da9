/*
 * Builds the personal profile view model by reflection. The constructor takes the routing,
 * use-case, analytics and resource dependencies. The account is an optional mutable field, and the
 * screen action is supplied later through a not-null delegate. create looks up a ten-parameter
 * constructor on the requested class and passes these values in a fixed order.
 */
package app.onboarding.personalprofile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accounts.EditAccountUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountsPairUseCase;
import ri.AnalyticsTracker;
import app.contact.Account;
import app.error.ErrorMessageSource;
import app.keys.KeyRefreshUseCase;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PersonalCreateViewModelFactory implements ViewModelProvider.Factory {
    public final EditAccountUseCase editAccountUseCase;
    public final AnalyticsTracker analyticsLogger;
    public final ProfileUpdateUseCase accountUseCase;
    public final DelegatingRouter flowRouter;
    public final KeyRefreshUseCase profileUseCase;
    public final SaveAccountsPairUseCase avatarUseCase;
    /**
     * Stays null unless it is set before create, and it is passed through as it is.
     */
    public Account account = null;
    public final ErrorMessageSource errorResourceProvider;
    /**
     * Delegates.notNull throws IllegalStateException if it is read before a value is set, so the
     * screen action must be assigned before create runs.
     */
    public final ReadWriteProperty<Object, Object> screenActionDelegate;
    public final ResourceSource resourceProvider;

    /**
     * Property metadata that is passed as the key when the screen action delegate is read.
     */
    public static final KProperty<Object>[] properties;

    static {
        KProperty[] propertyArray = new KProperty[1];
        MutablePropertyReference1Impl screenActionProperty = new MutablePropertyReference1Impl(PersonalCreateViewModelFactory.class, "screenAction",
                "getScreenAction()Lo/chappme/chapp/android/ui/onboarding/createprofile/personal/PersonalCreateFragment$Actions;", 0);
        vf.y.a.getClass();
        propertyArray[0] = screenActionProperty;
        properties = propertyArray;
    }

    /**
     * The extras variant uses the interface default, which forwards to create(Class).
     */
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            vf.j_2.f(modelClass, "modelClass");
            // The parameter types must match the target constructor exactly and in this order;
            // otherwise lookup throws NoSuchMethodException. The argument array follows the same
            // order.
            Object newInstance = modelClass.getConstructor(new Class[]{PersonalCreateFragment.Actions.class, Account.class, DelegatingRouter.class, ProfileUpdateUseCase.class, EditAccountUseCase.class, KeyRefreshUseCase.class, SaveAccountsPairUseCase.class, AnalyticsTracker.class, ErrorMessageSource.class, ResourceSource.class}).newInstance(
                    new Object[]{this.screenActionDelegate.getValue(this, properties[0]), this.account, this.flowRouter, this.accountUseCase, this.editAccountUseCase, this.profileUseCase, this.avatarUseCase, this.analyticsLogger, this.errorResourceProvider, this.resourceProvider});
            vf.j_2.e(newInstance, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) newInstance;
        } catch (Throwable throwable) {
            // Any reflection failure, such as an InvocationTargetException from a throwing
            // constructor, propagates unchanged rather than being wrapped.
            throw rethrow(throwable);
        }
    }

    public PersonalCreateViewModelFactory(DelegatingRouter flowRouter, ProfileUpdateUseCase accountUseCase, EditAccountUseCase editAccountUseCase, KeyRefreshUseCase profileUseCase, SaveAccountsPairUseCase avatarUseCase, AnalyticsTracker analyticsLogger, ErrorMessageSource errorResourceProvider, ResourceSource resourceProvider) {
        vf.j_2.f(flowRouter, "flowRouter");
        vf.j_2.f(editAccountUseCase, "editAccountUseCase");
        vf.j_2.f(analyticsLogger, "analyticsLogger");
        vf.j_2.f(errorResourceProvider, "errorResourceProvider");
        vf.j_2.f(resourceProvider, "resourceProvider");
        this.flowRouter = flowRouter;
        this.accountUseCase = accountUseCase;
        this.editAccountUseCase = editAccountUseCase;
        this.profileUseCase = profileUseCase;
        this.avatarUseCase = avatarUseCase;
        this.analyticsLogger = analyticsLogger;
        this.errorResourceProvider = errorResourceProvider;
        this.resourceProvider = resourceProvider;
        this.screenActionDelegate = Delegates.INSTANCE.notNull();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
