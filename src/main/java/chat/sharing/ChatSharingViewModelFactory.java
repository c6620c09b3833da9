/*
 * Builds ChatSharingViewModel instances by reflection. create finds the public constructor taking
 * AccountType, SharedData, DelegatingRouter, AccountSearchUseCase and ErrorMessageSource, and
 * calls it with the two late-set values and the three collaborators from construction. The account
 * type and shared data sit in LateInitProperty holders keyed by the entries of properties. create
 * reads both holders, so setAccountType and setReceivedSharedData are called before it.
 */
package chat.sharing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.chat.accountsearch.AccountSearchUseCase;
import app.error.ErrorMessageSource;
import app.property.LateInitProperty;
import app.screen.DelegatingRouter;
import sharing.SharedData;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ChatSharingViewModelFactory implements ViewModelProvider.Factory {

    public final DelegatingRouter flowRouter;
    public final ErrorMessageSource errorResourceProvider;
    public final AccountSearchUseCase searchSharingChatUseCase;
    /**
     * Both holders start empty; the setters below fill them.
     */
    public final LateInitProperty accountTypeHolder = new LateInitProperty<>();
    public final LateInitProperty receivedSharedDataHolder = new LateInitProperty<>();

    public ChatSharingViewModelFactory(DelegatingRouter flowRouter, AccountSearchUseCase searchSharingChatUseCase, ErrorMessageSource errorResourceProvider) {
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.flowRouter = flowRouter;
        this.searchSharingChatUseCase = searchSharingChatUseCase;
        this.errorResourceProvider = errorResourceProvider;
    }

    @Override 
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            final Constructor<T> constructor = modelClass.getConstructor(AccountType.class, SharedData.class, DelegatingRouter.class, AccountSearchUseCase.class, ErrorMessageSource.class);
            // The ViewModel constructor null-checks accountType and receivedSharedData, so a null
            // from either holder fails inside it and arrives wrapped in InvocationTargetException.
            final T newInstance = constructor.newInstance(accountTypeHolder.getValue(properties[0]), receivedSharedDataHolder.getValue(properties[1]), flowRouter, searchSharingChatUseCase, errorResourceProvider);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return newInstance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // This is the interface default, which in androidx lifecycle falls back to the
        // one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked reflection exceptions
        // pass without a throws clause. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
    
    /** The holders under the property names the screen sets them by. */
    public AccountType getAccountType() {
        return (AccountType) accountTypeHolder.getValue(properties[0]);
    }

    public void setAccountType(AccountType accountType) {
        accountTypeHolder.setValue(accountType, properties[0]);
    }

    public SharedData getReceivedSharedData() {
        return (SharedData) receivedSharedDataHolder.getValue(properties[1]);
    }

    public void setReceivedSharedData(SharedData receivedSharedData) {
        receivedSharedDataHolder.setValue(receivedSharedData, properties[1]);
    }

    /**
     * Index 0 is the accountType property and index 1 is receivedSharedData; every getValue and
     * setValue call above passes the entry for its own holder.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(ChatSharingViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0),
            new MutablePropertyReference1Impl(ChatSharingViewModelFactory.class, "receivedSharedData", "getReceivedSharedData()Lo/chappme/chapp/android/data/entity/conversations/chat/ReceivedSharedData;", 0)};
}
