package app.sharing2;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import accounts.AccountNetworkUseCase;

import app.chat.SharedData;

import app.error.ErrorMessageSource;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import app.sharing3.SharingChatsPreviewUseCase;
import app.sharing3.SharingContactsUseCase;

import bg.f_2;

import java.lang.reflect.Constructor;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;
import util.m_2;
import util.y;

import app.property.a_2;

/**
 * Creates SharingChatsViewModel by reflection. It combines the injected use cases with accountType
 * and receivedSharedData read from delegated-property holders.
 */
public final class SharingChatsViewModelFactory implements q0_2.b_2 {
    public static final f_2<Object>[] delegatedProperties;
    public final DelegatingRouter flowRouter;
    public final ResourceSource resourceProvider;
    public final SharingContactsUseCase searchContactsUseCase;
    public final SharingChatsPreviewUseCase sharingChatsUseCase;
    public final AccountNetworkUseCase accountByTypeUseCase;
    public final ErrorMessageSource errorResourceManager;
    public final a_2 accountType;
    public final a_2 receivedSharedData;

    static {
        // Slot 0 is accountType and slot 1 is receivedSharedData; create reads by these indices,
        // so the order must stay aligned.
        f_2[] properties = new f_2[2];
        y.a.getClass();
        properties[0] = new m_2(SharingChatsViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;");
        properties[1] = new m_2(SharingChatsViewModelFactory.class, "receivedSharedData", "getReceivedSharedData()Lo/chappme/chapp/android/data/entity/conversations/chat/ReceivedSharedData;");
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
        // create reads both holders, so they need values before any view model is requested.
        this.accountType = new a_2<>();
        this.receivedSharedData = new a_2<>();
    }

    @Override // androidx.lifecycle.q0_2.b_2
    public final n0_2 create(Class cls, z0.a_2 extras) {
        return r0_2.b(this, cls, extras);
    }

    @Override // androidx.lifecycle.q0_2.b_2
    public final <T extends n0_2> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Needs a public constructor with exactly these types in this order, matching
            // SharingChatsViewModel. Changing either signature alone makes getConstructor throw
            // NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, SharedData.class, DelegatingRouter.class, SharingChatsPreviewUseCase.class, AccountNetworkUseCase.class, SharingContactsUseCase.class, ErrorMessageSource.class, ResourceSource.class);
            // A held value of another type fails here with ClassCastException.
            Object accountTypeValue = (AccountType) this.accountType.a(delegatedProperties[0]);
            Object sharedDataValue = (SharedData) this.receivedSharedData.a(delegatedProperties[1]);
            Object viewModel = constructor.newInstance(accountTypeValue, sharedDataValue, this.flowRouter, this.sharingChatsUseCase, this.accountByTypeUseCase, this.searchContactsUseCase, this.errorResourceManager, this.resourceProvider);
            j_2.e(viewModel, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) viewModel;
        } catch (Throwable thrown) {
            // Reflection failures propagate as they are. An exception inside the constructor
            // arrives wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged and the method never
        // returns normally.
        throw (T) thrown;
    }
}
