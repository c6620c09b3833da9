/*
 * Creates SearchContactsViewModel instances for ViewModelProvider. The router and search use case
 * are fixed at construction, and the account type must be set afterwards through setAccountType.
 * create finds the requested class's public (AccountType, DelegatingRouter,
 * ContactSectionsUseCase) constructor by reflection and calls it with the current account type.
 * setAccountType therefore has to run before the provider first asks for a model.
 */
package app.contactpicker;

import util.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.screen.DelegatingRouter;

import app.contacts.ContactSectionsUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SearchContactsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * A single property reference for accountType, passed to the delegate on every get and set;
     * Delegates.notNull uses it to name the property in its error when it is read before being
     * set.
     */
    public static final KProperty<Object>[] properties;
    public final DelegatingRouter flowRouter;
    public final ContactSectionsUseCase searchUseCase;
    public final ReadWriteProperty accountTypeHolder = Delegates.INSTANCE.notNull();

    static {
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(SearchContactsViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        Reflection.mutableProperty1(mutablePropertyReference1Impl);
        properties = new KProperty[]{mutablePropertyReference1Impl};
    }

    public SearchContactsViewModelFactory(DelegatingRouter delegatingRouter, ContactSectionsUseCase contactSectionsUseCase) {
        j_2.f(delegatingRouter, "flowRouter");
        this.flowRouter = delegatingRouter;
        this.searchUseCase = contactSectionsUseCase;
    }

    /** The page's account type, held by accountTypeHolder as the view model's constructor reads it. */
    public final AccountType getAccountType() {
        return (AccountType) accountTypeHolder.getValue(this, properties[0]);
    }

    public final void setAccountType(AccountType accountType) {
        accountTypeHolder.setValue(this, properties[0], accountType);
    }

    /**
     * The extras-based variant defers to the interface's default implementation.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(cls, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            j_2.f(cls, "modelClass");
            // Works for any class with this public constructor signature; otherwise
            // NoSuchMethodException propagates unwrapped through sneakyThrow.
            Constructor<T> constructor = cls.getConstructor(AccountType.class, DelegatingRouter.class, ContactSectionsUseCase.class);
            ReadWriteProperty lateInitProperty = this.accountTypeHolder;
            KProperty<Object> kProperty = properties[0];
            // Reading the holder before setAccountType throws IllegalStateException, and a
            // constructor that throws surfaces as InvocationTargetException.
            T viewModel = constructor.newInstance((AccountType) lateInitProperty.getValue(this, kProperty), this.flowRouter, this.searchUseCase);
            j_2.e(viewModel, "modelClass.getConstructo\u2026chGroupedContactsUseCase)");
            return viewModel;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
