/*
 * Injects a group request fragment with an injector map from the feature component and a view
 * model factory that takes eleven arguments. Seven are use cases created here around
 * fetchUseCaseProvider, quizProvider and bookDaoProvider. The other four are the cacheReader,
 * notifier, location and crashReporter values taken straight from the app component.
 */
package app.di;

import app.callback2.Callback;
import app.chats.usecase.DeleteLocalGroupUseCase;
import app.chats.usecase.GroupDetailsUseCase;
import app.chats.usecase.GroupInsertUseCase;
import app.chats.usecase.SetGroupAccountUseCase;
import app.conversation.domain.InsertTextMessageUseCase;
import app.group.request.GroupRequestFragment;
import app.group.request.GroupRequestViewModelFactory;
import app.usecase3.AccountTypeLookup;
import app.usecase3.DeleteNotificationByIdUseCase;

final class GroupRequestInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    GroupRequestInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        GroupRequestFragment groupRequestFragment = (GroupRequestFragment) obj;
        groupRequestFragment.fragmentInjector = this.scope.createInjectorMap();
        // fetchUseCaseProvider is read four times and quizProvider twice, one call per use case.
        // The arguments must stay in the order the factory constructor declares.
        groupRequestFragment.viewModelFactory = new GroupRequestViewModelFactory(this.component.cacheReaderProvider.get(), new AccountTypeLookup(this.component.quizProvider.get()), new SetGroupAccountUseCase(this.component.fetchUseCaseProvider.get()), new GroupDetailsUseCase(this.component.fetchUseCaseProvider.get()), new GroupInsertUseCase(this.component.fetchUseCaseProvider.get()), new InsertTextMessageUseCase(this.component.bookDaoProvider.get()), new DeleteLocalGroupUseCase(this.component.fetchUseCaseProvider.get()), new DeleteNotificationByIdUseCase(this.component.quizProvider.get()), this.component.notifierProvider.get(), this.component.locationProvider.get(), this.component.crashReporterProvider.get());
    }
}
