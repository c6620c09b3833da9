/*
 * Turns each profile it receives into a ChangeProfileAction on the view model.
 * PublicProfileObserver passes it to an Either's ifRight.
 */
package app.chat.request;

import app.contact.PublicProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileUpdateConsumer extends Lambda implements Function1 {
    public final ChatRequestViewModel viewModel;

    public ProfileUpdateConsumer(ChatRequestViewModel chatRequestViewModel) {
        super(1);
        this.viewModel = chatRequestViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PublicProfile publicProfile2 = (PublicProfile) obj;
        vf.j_2.f(publicProfile2, "profile");
        // reduce then replaces the profile and rebuilds the buttons state with the profile's
        // account type.
        this.viewModel.sendAction(new ChatRequestViewModel.ViewAction.ChangeProfileAction(publicProfile2));
        return Unit.INSTANCE;
    }
}
