/*
 * Injection provider that returns a new SaveBitmapUseCase on each get(); InstanceHolder keeps one
 * shared factory instance.
 */
package app.conversation.domain;

public final class SaveBitmapUseCaseFactory implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new SaveBitmapUseCase();
    }

    public static final class InstanceHolder {

        public static final SaveBitmapUseCaseFactory instance = new SaveBitmapUseCaseFactory();
    }
}
