package app.di;

/**
 * An injector factory of the HostActivityComponent scope: it injects its target through the scope's injector map,
 * which holds the factory of each fragment class under that scope.
 */
final class HostInjectorFactory implements dagger.android.AndroidInjector.Factory<Object> {
    private final HostActivityComponent scope;

    HostInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    @Override
    public dagger.android.AndroidInjector<Object> create(Object target) {
        target.getClass();
        return this.scope.createInjectorMap();
    }
}
