package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new GroupEventListSubcomponentFactory
 * for each injection of a GroupEventListFragment.
 */
final class GroupEventListFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    GroupEventListFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new GroupEventListSubcomponentFactory(this.scope.appComponent, this.scope.self);
    }
}
