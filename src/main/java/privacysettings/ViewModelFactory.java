/*
 * Creates privacy settings ViewModels by reflection, calling a public constructor that takes an
 * AccountType followed by a router, two account use cases, an error message source and an
 * analytics tracker. The account type is not a constructor argument of the factory. It must be
 * written into accountTypeStore before ViewModelProvider asks for a new instance, as
 * PrivacySettingsFragment.onCreate does, because the notNull delegate throws when read before any
 * write. Any reflection failure is rethrown unchanged.
 */
package privacysettings;

import util.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import accounts.AccountNetworkUseCase;
import accounts.EditAccountUseCase;

import ri.AnalyticsTracker;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;

import kotlin.reflect.KProperty;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * This property reference is the key for every get and set on accountTypeStore, including the
     * fragment's write.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(ViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0)};
    public final DelegatingRouter flowRouter;
    public final EditAccountUseCase editAccountUseCase;
    public final AccountNetworkUseCase accountUseCase;
    public final ErrorMessageSource errorResourceProvider;
    public final AnalyticsTracker analyticsLogger;
    public final ReadWriteProperty accountTypeStore;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // getConstructor finds only a public constructor with exactly these parameter types in
            // this order. Any other ViewModel class fails here with NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(new Class[]{AccountType.class, DelegatingRouter.class, EditAccountUseCase.class, AccountNetworkUseCase.class, ErrorMessageSource.class, AnalyticsTracker.class});
            Object[] args = new Object[]{(AccountType) this.accountTypeStore.getValue(this, delegatedProperties[0]), this.flowRouter, this.editAccountUseCase, this.accountUseCase, this.errorResourceProvider, this.analyticsLogger};
            Object instance = constructor.newInstance(args);
            j_2.e(instance, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return (T) instance;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends. An exception thrown inside the ViewModel constructor still arrives wrapped in
            // InvocationTargetException.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    public ViewModelFactory(DelegatingRouter flowRouter, EditAccountUseCase editAccountUseCase, AccountNetworkUseCase accountUseCase, ErrorMessageSource errorResourceProvider, AnalyticsTracker analyticsLogger) {
        j_2.f(flowRouter, "flowRouter");
        j_2.f(editAccountUseCase, "editAccountUseCase");
        j_2.f(errorResourceProvider, "errorResourceProvider");
        j_2.f(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.editAccountUseCase = editAccountUseCase;
        this.accountUseCase = accountUseCase;
        this.errorResourceProvider = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;
        this.accountTypeStore = Delegates.INSTANCE.notNull();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
