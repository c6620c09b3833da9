package app.di;

/**
 * An injector factory of the FeatureComponent scope: it injects its target through the scope's injector map,
 * which holds the factory of each fragment class under that scope.
 */
final class FeatureInjectorFactory implements dagger.android.AndroidInjector.Factory<Object> {
    private final FeatureComponent scope;

    FeatureInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    @Override
    public dagger.android.AndroidInjector<Object> create(Object target) {
        target.getClass();
        return this.scope.createInjectorMap();
    }
}
