package app.di;

/**
 * An injector factory of the AppInjector scope: it injects its target through the scope's injector map,
 * which holds the factory of each fragment class under that scope.
 */
final class NestedInjectorFactory implements dagger.android.AndroidInjector.Factory<Object> {
    private final AppInjector scope;

    NestedInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, AppInjector appInjector) {
        this.scope = appInjector;
    }

    @Override
    public dagger.android.AndroidInjector<Object> create(Object target) {
        target.getClass();
        return this.scope.buildInjectorMap();
    }
}
