/*
 * Creates the group info view model for a ViewModelProvider. It keeps the router, use cases,
 * resource sources and analytics tracker given to its constructor, plus two late-initialized
 * values, the account type and the group id, which must be set through the setters before create
 * runs. create looks up the model class's public constructor with a fixed parameter list and calls
 * it with the account type, the group id and the stored dependencies, in that order.
 */
package app.chat.groupinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import app.conversation.domain.MuteChatUseCase;
import app.error.ErrorMessageSource;
import app.property.LateInitProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.chats.usecase.ChatByIdUseCase;
import app.chats.usecase.DeleteLocalGroupUseCase;
import app.chats.usecase.DeleteMemberFromGroupUseCase;
import app.chats.usecase.GetGroupByIdUseCase2;
import app.chats.usecase.GroupAccountRemoveUseCase;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.reflect.KProperty;

import java.lang.reflect.Constructor;

public final class GroupInfoViewModelFactory implements ViewModelProvider.Factory {

    // Property references for the accountType and groupId delegates.
    public static final KProperty<Object>[] delegatedProperties;
    public final DelegatingRouter flowRouter;
    /**
     * Field names do not match their types; each field holds the use case of its declared type and
     * is passed by that type's position in create.
     */
    public final GroupAccountRemoveUseCase groupDetailsRepository;
    public final DeleteLocalGroupUseCase groupMembersRepository;
    public final GetGroupByIdUseCase2 groupInfoRepository;
    public final AccountNetworkUseCase groupSettingsRepository;
    public final DeleteMemberFromGroupUseCase groupRepository;
    public final ChatByIdUseCase contactsRepository;
    public final MuteChatUseCase muteChatUseCase;
    public final UnMuteGroupUseCase unMuteGroupUseCase;
    public final ResourceSource resourceProvider;
    public final ErrorMessageSource errorResourceProvider;
    public final AnalyticsTracker analyticsLogger;
    /**
     * Set via setAccountTypeState; create reads it, so it must be set before the provider asks for
     * the model.
     */
    public final LateInitProperty accountTypeDelegate;
    /**
     * Set via setGroupIdState and read by create in the same way as the account type.
     */
    public final LateInitProperty groupIdDelegate;

    static {
        // Index 0 is the accountType reference and index 1 the groupId reference; the getters,
        // setters and create pick them by these indices, so the order must stay.
        delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(GroupInfoViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0), new MutablePropertyReference1Impl(GroupInfoViewModelFactory.class, "groupId", "getGroupId()J", 0)};
    }

    public GroupInfoViewModelFactory(DelegatingRouter flowRouter, GroupAccountRemoveUseCase groupAccountRemoveUseCase, DeleteLocalGroupUseCase deleteLocalGroupUseCase, GetGroupByIdUseCase2 getGroupByIdUseCase2, AccountNetworkUseCase accountNetworkUseCase, DeleteMemberFromGroupUseCase deleteMemberFromGroupUseCase, ChatByIdUseCase chatByIdUseCase, MuteChatUseCase muteChatUseCase, UnMuteGroupUseCase unMuteGroupUseCase, ResourceSource resourceProvider, ErrorMessageSource errorResourceProvider, AnalyticsTracker analyticsLogger) {
        this.flowRouter = flowRouter;
        this.groupDetailsRepository = groupAccountRemoveUseCase;
        this.groupMembersRepository = deleteLocalGroupUseCase;
        this.groupInfoRepository = getGroupByIdUseCase2;
        this.groupSettingsRepository = accountNetworkUseCase;
        this.groupRepository = deleteMemberFromGroupUseCase;
        this.contactsRepository = chatByIdUseCase;
        this.muteChatUseCase = muteChatUseCase;
        this.unMuteGroupUseCase = unMuteGroupUseCase;
        this.resourceProvider = resourceProvider;
        this.errorResourceProvider = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;
        // Each factory starts with its own unset delegates, so values set on one factory never
        // leak into another.
        this.accountTypeDelegate = new LateInitProperty<>();
        this.groupIdDelegate = new LateInitProperty<>();
    }

    /** The account type and group id under the names the fragment sets them by. */
    public final AccountType getAccountTypeState() {
        return (AccountType) this.accountTypeDelegate.getValue(delegatedProperties[0]);
    }

    public final void setAccountTypeState(AccountType accountType) {
        this.accountTypeDelegate.setValue(accountType, delegatedProperties[0]);
    }

    public final long getGroupIdState() {
        // The id is stored boxed and unboxed here through Number.
        return ((Number) this.groupIdDelegate.getValue(delegatedProperties[1])).longValue();
    }

    public final void setGroupIdState(long groupId) {
        this.groupIdDelegate.setValue(Long.valueOf(groupId), delegatedProperties[1]);
    }

    // Builds the view model reflectively from its constructor and the stored dependencies.
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor matches only a public constructor with exactly these parameter types;
            // Long.TYPE is primitive long, so the model must declare long, not Long, or
            // NoSuchMethodException is thrown.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, Long.TYPE, DelegatingRouter.class, GroupAccountRemoveUseCase.class, DeleteLocalGroupUseCase.class, GetGroupByIdUseCase2.class, AccountNetworkUseCase.class, DeleteMemberFromGroupUseCase.class, ChatByIdUseCase.class, MuteChatUseCase.class, UnMuteGroupUseCase.class, ResourceSource.class, ErrorMessageSource.class, AnalyticsTracker.class);
            AccountType accountType = (AccountType) this.accountTypeDelegate.getValue(delegatedProperties[0]);
            long groupId = ((Number) this.groupIdDelegate.getValue(delegatedProperties[1])).longValue();
            DelegatingRouter delegatingRouter = this.flowRouter;
            GroupAccountRemoveUseCase groupAccountRemoveUseCase = this.groupDetailsRepository;
            DeleteLocalGroupUseCase deleteLocalGroupUseCase = this.groupMembersRepository;
            GetGroupByIdUseCase2 getGroupByIdUseCase2 = this.groupInfoRepository;
            AccountNetworkUseCase accountNetworkUseCase = this.groupSettingsRepository;
            DeleteMemberFromGroupUseCase deleteMemberFromGroupUseCase = this.groupRepository;
            ChatByIdUseCase chatByIdUseCase = this.contactsRepository;
            MuteChatUseCase muteChatUseCase = this.muteChatUseCase;
            UnMuteGroupUseCase unMuteGroupUseCase = this.unMuteGroupUseCase;
            ResourceSource resourceSource = this.resourceProvider;
            ErrorMessageSource errorMessageSource = this.errorResourceProvider;
            AnalyticsTracker analyticsTracker = this.analyticsLogger;
            // The argument order mirrors the parameter list above; reflection unboxes
            // Long.valueOf(groupId) to the long parameter.
            Object newInstance = constructor.newInstance(accountType, Long.valueOf(groupId), delegatingRouter, groupAccountRemoveUseCase, deleteLocalGroupUseCase, getGroupByIdUseCase2, accountNetworkUseCase, deleteMemberFromGroupUseCase, chatByIdUseCase, muteChatUseCase, unMuteGroupUseCase, resourceSource, errorMessageSource, analyticsTracker);
            return (T) newInstance;
        } catch (Throwable throwable) {
            // Checked reflection exceptions, such as InvocationTargetException wrapping a
            // constructor failure, pass through unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
