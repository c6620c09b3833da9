package app.core;

/** The label AppComponent gives the app's coroutine scope binding (analyticsSenderProvider). */
public interface AppStateHolder {
}
