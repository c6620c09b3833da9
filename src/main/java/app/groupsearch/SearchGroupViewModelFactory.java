/*
 * Creates SearchGroupViewModel by reflection. It passes the two per-screen values, the account
 * type and the allowed-contacts group, along with the router and search use case given at
 * construction. The fragment must set both properties before ViewModelProvider asks for an
 * instance.
 */
package app.groupsearch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

import app.contacts.ContactSearchUseCase;

import app.chat.group.GroupOfMembersUiEntity;

import app.screen.DelegatingRouter;

import util.j_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

public final class SearchGroupViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property references used as keys for the notNull delegates: index 0 is accountType and index
     * 1 is allowContactsGroup. Callers must use the same indices.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{
            new MutablePropertyReference1Impl(SearchGroupViewModelFactory.class,
                    "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0),
            new MutablePropertyReference1Impl(SearchGroupViewModelFactory.class,
                    "allowContactsGroup", "getAllowContactsGroup()Lo/chappme/chapp/android/ui/conversation/group/entity/GroupOfMembersUiEntity;", 0)
    };
    public final DelegatingRouter flowRouter;
    public final ContactSearchUseCase searchContactsUseCase;
    public final ReadWriteProperty accountTypeProperty;
    public final ReadWriteProperty allowContactsProperty;

    public SearchGroupViewModelFactory(DelegatingRouter flowRouter, ContactSearchUseCase searchContactsUseCase) {
        j_2.f(flowRouter, "flowRouter");

        this.flowRouter = flowRouter;
        this.searchContactsUseCase = searchContactsUseCase;
        // notNull delegates throw IllegalStateException when read before a value has been set.
        this.accountTypeProperty = Delegates.INSTANCE.notNull();
        this.allowContactsProperty = Delegates.INSTANCE.notNull();
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The interface's default two-argument create forwards to the one-argument create below.
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Looks up the public constructor with exactly these four parameter types, in this
            // order. A class without one fails with NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, GroupOfMembersUiEntity.class, DelegatingRouter.class, ContactSearchUseCase.class);

            ReadWriteProperty delegate = this.accountTypeProperty;
            KProperty<Object>[] kPropertyArr = delegates;
            // Reading a property that was never set throws here, inside the try.
            AccountType accountType = (AccountType) delegate.getValue(this, kPropertyArr[0]);
            GroupOfMembersUiEntity allowContactsGroup = (GroupOfMembersUiEntity) this.allowContactsProperty.getValue(this, kPropertyArr[1]);
            Object viewModel = constructor.newInstance(
                    accountType, allowContactsGroup, this.flowRouter, this.searchContactsUseCase
            );
            j_2.e(viewModel, "modelClass.getConstructo\u2026r, searchContactsUseCase)");
            return (T) viewModel;
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves unwrapped. For example, an unset property
            // surfaces as IllegalStateException and a missing constructor as
            // NoSuchMethodException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
