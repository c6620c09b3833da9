package app.di;

import app.callback2.Callback;
import app.groupmembers.GroupMembersFragment;

/** Turns a GroupMembersFragment target into its injector, which hands it the feature scope's injector map. */
final class GroupMembersInjectorFactory implements Callback.CallbackFactory {
    private final FeatureComponent scope;

    GroupMembersInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    @Override
    public Callback create(Object target) {
        ((GroupMembersFragment) target).getClass();
        return fragment -> ((GroupMembersFragment) fragment).fragmentInjector = this.scope.createInjectorMap();
    }
}
