/*
 * ViewModelProvider.Factory that builds a view model by reflection, through a public constructor
 * taking the eight SharingChatsViewModel dependencies in a fixed order. Six dependencies come in
 * through the factory constructor. The account type and received shared data sit in
 * LateInitProperty holders that create reads through getValue. The static delegatedProperties
 * array supplies the KProperty each holder is read with. Any Throwable raised during creation is
 * rethrown as is through sneakyThrow.
 */
package app.sharing2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accounts.AccountNetworkUseCase;

import sharing.SharedData;

import app.error.ErrorMessageSource;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import app.sharing3.SharingChatsPreviewUseCase;
import app.sharing3.SharingContactsUseCase;

import kotlin.reflect.KProperty;

import java.lang.reflect.Constructor;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.property.LateInitProperty;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SharingChatsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Index 0 describes accountType and index 1 describes receivedSharedData. create relies on
     * this order when reading the holders.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final DelegatingRouter flowRouter;
    public final ResourceSource resourceProvider;
    public final SharingContactsUseCase searchContactsUseCase;
    public final SharingChatsPreviewUseCase sharingChatsUseCase;
    public final AccountNetworkUseCase accountByTypeUseCase;
    public final ErrorMessageSource errorResourceManager;
    public final LateInitProperty accountType;
    public final LateInitProperty receivedSharedData;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new MutablePropertyReference1Impl(SharingChatsViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        properties[1] = new MutablePropertyReference1Impl(SharingChatsViewModelFactory.class, "receivedSharedData", "getReceivedSharedData()Lo/chappme/chapp/android/data/entity/conversations/chat/ReceivedSharedData;", 0);
        delegatedProperties = properties;
    }

    public SharingChatsViewModelFactory(DelegatingRouter flowRouter, SharingChatsPreviewUseCase sharingChatsUseCase, AccountNetworkUseCase accountByTypeUseCase, SharingContactsUseCase searchContactsUseCase, ErrorMessageSource errorResourceManager, ResourceSource resourceProvider) {
        j_2.f(flowRouter, "flowRouter");
        j_2.f(errorResourceManager, "errorResourceManager");
        j_2.f(resourceProvider, "resourceProvider");
        this.flowRouter = flowRouter;
        this.sharingChatsUseCase = sharingChatsUseCase;
        this.accountByTypeUseCase = accountByTypeUseCase;
        this.searchContactsUseCase = searchContactsUseCase;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
        this.accountType = new LateInitProperty<>();
        this.receivedSharedData = new LateInitProperty<>();
    }

    @Override // androidx.lifecycle.q0_2.b_2
    public final ViewModel create(Class cls, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(cls, extras);
    }

    @Override // androidx.lifecycle.q0_2.b_2
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // getConstructor finds only a public constructor with exactly these parameter types in
            // this order. A class without one makes it throw NoSuchMethodException, which goes to
            // the catch below.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, SharedData.class, DelegatingRouter.class, SharingChatsPreviewUseCase.class, AccountNetworkUseCase.class, SharingContactsUseCase.class, ErrorMessageSource.class, ResourceSource.class);
            Object accountTypeValue = (AccountType) this.accountType.getValue(delegatedProperties[0]);
            Object sharedDataValue = (SharedData) this.receivedSharedData.getValue(delegatedProperties[1]);
            // The arguments must follow the same order as the parameter types passed to
            // getConstructor. An exception thrown inside the view model constructor arrives
            // wrapped in InvocationTargetException.
            Object viewModel = constructor.newInstance(accountTypeValue, sharedDataValue, this.flowRouter, this.sharingChatsUseCase, this.accountByTypeUseCase, this.searchContactsUseCase, this.errorResourceManager, this.resourceProvider);
            j_2.e(viewModel, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) viewModel;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only gives the method a path that
            // ends without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // Throwable propagates.
        throw (T) thrown;
    }
}
