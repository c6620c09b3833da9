package helper;

import android.view.ViewGroup;

/** The host's banner controller as HostActivity holds it; navigator is its container. */
public class HostUiController extends app.notification.HostUiController {
    public ViewGroup getNavigator() {
        return container;
    }

    public void setNavigator(ViewGroup navigator) {
        container = navigator;
    }
}
