/*
 * Builds view models by reflection, giving each one an account type, initial mute settings and
 * five collaborators that the factory holds. The two per-screen values are kept in
 * LateInitProperty fields instead of constructor parameters. create reads them through the
 * property references built in the static block. The target class needs a public constructor whose
 * seven parameter types match create's array exactly and in the same order.
 */
package app.dorlarix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import accounts.AccountsFlowUseCase;
import accounts.MuteAccountUseCase;
import ri.AnalyticsTracker;
import app.error.ErrorMessageSource;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import app.property.LateInitProperty;
import kotlin.reflect.KProperty;
import app.screen.DelegatingRouter;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MuteSettingsViewModelFactory implements ViewModelProvider.Factory {


    public final AccountsFlowUseCase muteInteractor;

    public final DelegatingRouter flowRouter;

    public final MuteAccountUseCase dataInteractor;

    public final ErrorMessageSource errorResources;

    public final AnalyticsTracker analyticsLogger;

    public final LateInitProperty accountType;

    public final LateInitProperty initialSettings;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor matches only public constructors with exactly these parameter types
            // in this order, and any mismatch throws NoSuchMethodException.
            Constructor cons = modelClass.getConstructor(new Class[]{AccountType.class, MuteSettingsResponse.class, AccountsFlowUseCase.class, DelegatingRouter.class, MuteAccountUseCase.class, ErrorMessageSource.class, AnalyticsTracker.class});
            // Arguments must line up with the type array above; propertyDelegates[0] pairs with
            // accountType and propertyDelegates[1] with initialSettings.
            return (T) cons.newInstance(new Object[]{this.accountType.getValue(propertyDelegates[0]), this.initialSettings.getValue(propertyDelegates[1]), this.muteInteractor, this.flowRouter, this.dataInteractor, this.errorResources, this.analyticsLogger});
        } catch (Throwable throwable) {
            // Reflection failures such as NoSuchMethodException or InvocationTargetException reach
            // the caller unwrapped, even though create declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default in androidx lifecycle falls back to the single-argument create, so
        // the extras are ignored.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    public static final KProperty<Object>[] propertyDelegates;

    // References to the delegated properties, passed to their delegates on read.
    static {
        KProperty[] propertiesArray = new KProperty[2];
        propertiesArray[0] = new MutablePropertyReference1Impl(MuteSettingsViewModelFactory.class, "accountType", "getAccountType()Lorg/example/client/android/data/entity/accounts/AccountType;", 0);
        propertiesArray[1] = new MutablePropertyReference1Impl(MuteSettingsViewModelFactory.class, "initialSettings", "getInitialSettings()Lorg/example/client/android/data/entity/accounts/MuteSettingsResponse;", 0);
        propertyDelegates = propertiesArray;
    }

    public MuteSettingsViewModelFactory(DelegatingRouter flowRouter, AccountsFlowUseCase muteInteractor, MuteAccountUseCase dataInteractor, ErrorMessageSource errorResourceProvider, AnalyticsTracker analyticsLogger) {
        this.muteInteractor = muteInteractor;
        this.flowRouter = flowRouter;
        this.dataInteractor = dataInteractor;
        this.errorResources = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;
        // Both properties start empty because the constructor takes no values for them.
        this.accountType = new LateInitProperty<>();
        this.initialSettings = new LateInitProperty<>();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
