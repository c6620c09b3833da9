package app.coroutines;

/**
 * The label the injectors give the binding that HostActivityComponent and ChatInjectorFactory2
 * hand to ClearLocalDataUseCase as its file store; the binding itself is a FileStore.
 */
public interface AppDispatchers {
}
