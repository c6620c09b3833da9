package app.navigation;

import com.github.terrakok.cicerone.Navigator;

/** The host activity's navigator as HostActivityComponent holds it; SlideTransition is one. */
public interface AppNavigator extends Navigator {
}
