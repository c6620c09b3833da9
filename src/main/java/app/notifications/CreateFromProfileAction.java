/*
 * Action for the business-account placeholder when there is no work profile. It asks the
 * fragment's view model router to queue the work-profile screen in create-from-profile mode, with
 * null for the second screen argument. It returns Unit.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class CreateFromProfileAction extends Lambda implements Function0 {
    public final NotificationsFragment fragment;

    final public Object invoke() {
        NotificationsFragment fragment = this.fragment;
        NotificationsFragment.Companion companion = NotificationsFragment.Companion;
        fragment.getViewModel().router.enqueueNext(app.flow.Screens.workProfile.create(workprofile.WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
        return Unit.INSTANCE;
    }
    public CreateFromProfileAction(NotificationsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
