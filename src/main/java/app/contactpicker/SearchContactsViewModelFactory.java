package app.contactpicker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;

import java.lang.reflect.Constructor;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.screen.DelegatingRouter;

import app.contacts.ContactSectionsUseCase;

import util.j_2;
import util.m_2;
import util.y;

/**
 * Builds view models by reflection, passing the accountType property value, the router and the use
 * case to the constructor.
 */
public final class SearchContactsViewModelFactory implements ViewModelProvider.Factory {
    public static final bg.f_2<Object>[] properties;
    public final DelegatingRouter flowRouter;
    public final ContactSectionsUseCase searchUseCase;
    public final xf.a_2 accountTypeHolder = new xf.a_2<>();

    static {
        m_2 mutablePropertyReference1Impl = new m_2(SearchContactsViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;");
        y.a.getClass();
        properties = new bg.f_2[]{mutablePropertyReference1Impl};
    }

    public SearchContactsViewModelFactory(DelegatingRouter delegatingRouter, ContactSectionsUseCase contactSectionsUseCase) {
        j_2.f(delegatingRouter, "flowRouter");
        this.flowRouter = delegatingRouter;
        this.searchUseCase = contactSectionsUseCase;
    }

    @Override
    public final ViewModel create(Class cls, z0.a_2 extras) {
        return r0_2.b(this, cls, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            j_2.f(cls, "modelClass");
            // modelClass must declare a public (AccountType, DelegatingRouter,
            // ContactSectionsUseCase) constructor. Otherwise NoSuchMethodException reaches the
            // caller unwrapped.
            Constructor<T> constructor = cls.getConstructor(AccountType.class, DelegatingRouter.class, ContactSectionsUseCase.class);
            xf.a_2 lateInitProperty = this.accountTypeHolder;
            bg.f_2<Object> kProperty = properties[0];
            // accountType is read through properties[0]. Constructor failures arrive wrapped in
            // InvocationTargetException and are rethrown as is.
            T viewModel = constructor.newInstance((AccountType) lateInitProperty.a(kProperty), this.flowRouter, this.searchUseCase);
            j_2.e(viewModel, "modelClass.getConstructo\u2026chGroupedContactsUseCase)");
            return viewModel;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow check.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
