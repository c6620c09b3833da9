/*
 * Injects a profile info fragment with an injector map and a flow view model factory from the
 * feature component. It also gets a profile info view model factory with seven arguments. Four are
 * objects created here around app component providers, and the cacheReader, crashReporter and
 * location values come directly from the app component.
 */
package app.di;

import app.callback2.Callback;
import app.chat.source.ConversationPreviewSource;
import app.contacts.ContactsByAccountUseCase;
import app.conversation.domain.MuteChatUseCase;
import app.profile.info.MuteChatSender;
import app.profile.info.ProfileInfoFragment;
import app.profile.info.ProfileInfoViewModelFactory;

final class ProfileInfoInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    ProfileInfoInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        ProfileInfoFragment profileInfoFragment = (ProfileInfoFragment) obj;
        profileInfoFragment.fragmentInjector = this.scope.createInjectorMap();
        // crashReporterProvider is read twice, once inside MuteChatUseCase and once as its own
        // argument. networkProvider and reminderProvider feed both mute objects, in opposite
        // argument orders.
        profileInfoFragment.profileInfoVmFactory = new ProfileInfoViewModelFactory(this.component.cacheReaderProvider.get(), new ConversationPreviewSource(this.component.syncProvider.get()), new ContactsByAccountUseCase(this.component.badgeProvider.get()), new MuteChatUseCase(this.component.reminderProvider.get(), this.component.networkProvider.get(), this.component.crashReporterProvider.get(), this.component.fetchUseCaseProvider.get()), new MuteChatSender(this.component.networkProvider.get(), this.component.reminderProvider.get()), this.component.crashReporterProvider.get(), this.component.locationProvider.get());
        profileInfoFragment.flowVmFactory = this.scope.createSessionHelper();
    }
}
