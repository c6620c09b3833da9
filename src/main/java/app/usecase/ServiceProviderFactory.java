package app.usecase;

/** The use-case provider ServiceFactory under the name the chat-request injector builds it by. */
public class ServiceProviderFactory extends ServiceFactory {
    public ServiceProviderFactory(javax.inject.Provider provider, int index) {
        super(provider, index);
    }
}
