package app.groupsearch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

import app.contacts.ContactSearchUseCase;

import app.chat.group.GroupOfMembersUiEntity;

import app.screen.DelegatingRouter;

import util.j_2;
import util.m_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Builds SearchGroupViewModel from the router and use case given here, plus accountType and
 * allowContactsGroup. The fragment must set those two through the properties before the first
 * create.
 */
public final class SearchGroupViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Index 0 is accountType and index 1 is allowContactsGroup. The fragment passes these same
     * entries when setting the values.
     */
    public static final bg.f_2<Object>[] delegates = new bg.f_2[]{
            new m_2(SearchGroupViewModelFactory.class,
                    "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;"),
            new m_2(SearchGroupViewModelFactory.class,
                    "allowContactsGroup", "getAllowContactsGroup()Lo/chappme/chapp/android/ui/conversation/group/entity/GroupOfMembersUiEntity;")
    };
    public final DelegatingRouter flowRouter;
    public final ContactSearchUseCase searchContactsUseCase;
    public final xf.a_2 accountTypeProperty;
    public final xf.a_2 allowContactsProperty;

    public SearchGroupViewModelFactory(DelegatingRouter flowRouter, ContactSearchUseCase searchContactsUseCase) {
        j_2.f(flowRouter, "flowRouter");

        this.flowRouter = flowRouter;
        this.searchContactsUseCase = searchContactsUseCase;
        this.accountTypeProperty = new xf.a_2<>();
        this.allowContactsProperty = new xf.a_2<>();
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return r0_2.b(this, cls, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Requires a public constructor with exactly these four parameter types in this order.
            // Any other class passed in fails here with NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, GroupOfMembersUiEntity.class, DelegatingRouter.class, ContactSearchUseCase.class);

            xf.a_2 delegate = this.accountTypeProperty;
            bg.f_2<Object>[] kPropertyArr = delegates;
            AccountType accountType = (AccountType) delegate.a(kPropertyArr[0]);
            GroupOfMembersUiEntity allowContactsGroup = (GroupOfMembersUiEntity) this.allowContactsProperty.a(kPropertyArr[1]);
            Object viewModel = constructor.newInstance(
                    accountType, allowContactsGroup, this.flowRouter, this.searchContactsUseCase
            );
            j_2.e(viewModel, "modelClass.getConstructo\u2026r, searchContactsUseCase)");
            return (T) viewModel;
        } catch (Throwable throwable) {
            // Reflection failures are rethrown as they are, without further wrapping. That
            // includes a constructor throw, which arrives wrapped in InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
