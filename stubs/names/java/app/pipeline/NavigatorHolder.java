package app.pipeline;

import com.github.terrakok.cicerone.Navigator;

/**
 * Stands for com.github.terrakok.cicerone.NavigatorHolder under the name the flow fragments and
 * the DI hold it by; hands each call on to the real holder.
 */
public class NavigatorHolder implements com.github.terrakok.cicerone.NavigatorHolder {
    private final com.github.terrakok.cicerone.NavigatorHolder real;

    public NavigatorHolder(com.github.terrakok.cicerone.NavigatorHolder real) {
        this.real = real;
    }

    @Override
    public void setNavigator(Navigator navigator) {
        real.setNavigator(navigator);
    }

    @Override
    public void removeNavigator() {
        real.removeNavigator();
    }
}
