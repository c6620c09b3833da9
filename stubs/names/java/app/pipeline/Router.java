package app.pipeline;

/**
 * Stands for Cicerone's command buffer (com.github.terrakok.cicerone.NavigatorHolder) under the
 * name MiscProvider reads it by.
 */
public final class Router extends NavigatorHolder {
    public Router(com.github.terrakok.cicerone.NavigatorHolder real) {
        super(real);
    }
}
