package app.core;

/**
 * The application module that AppComponent takes twice (chatModule, busModule); Chapp creates it
 * as app.coroutines.e0_2.
 */
public class AppModule extends core.AppModule {
    public AppModule(int kind) {
        super(kind);
    }
}
