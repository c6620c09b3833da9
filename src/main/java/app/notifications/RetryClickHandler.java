package app.notifications;

/**
 * Retry action: asks the fragment's view model to reload. The return value is the unit value.
 */
public final class RetryClickHandler extends vf.k_2 implements uf.a_2 {

    public final NotificationsFragment notificationsViewModel;

    public RetryClickHandler(NotificationsFragment notificationsViewModel) {
        super(0);
        this.notificationsViewModel = notificationsViewModel;
    }

    @Override
    public final Object e() {
        this.notificationsViewModel.getViewModel().refresh();
        return jf.r_2.a;
    }
}
