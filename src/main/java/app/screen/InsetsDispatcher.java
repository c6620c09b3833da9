package app.screen;

import app.ui.InsetsParams;

/**
 * A screen that takes the window insets itself: BaseFragment hands them to dispatchInsets.
 */
public interface InsetsDispatcher {
    void dispatchInsets(InsetsParams insetsParams);
}
