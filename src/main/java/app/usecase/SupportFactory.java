package app.usecase;

/** The same switching provider as ServiceFactory, under the name the injectors create it by. */
public final class SupportFactory extends ServiceFactory {
    public SupportFactory(javax.inject.Provider provider, int index) {
        super(provider, index);
    }
}
