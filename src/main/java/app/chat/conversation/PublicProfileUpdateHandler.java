/*
 * Applies a newly received PublicProfile to the view model. It raises an AccountTypeSelectedEvent
 * with the profile's account type, sends a PublicProfileChanged action, and then asks for the time
 * text to be updated, in that order.
 */
package app.chat.conversation;

import app.contact.PublicProfile;
import app.ui3.BaseViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PublicProfileUpdateHandler extends Lambda implements Function1 {
    public final ChatConversationViewModel viewModel;

    public PublicProfileUpdateHandler(ChatConversationViewModel chatConversationViewModel) {
        super(1);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PublicProfile publicProfile = (PublicProfile) obj;
        vf.j_2.f(publicProfile, "profile");
        // The UI event is set before the state action is sent, and updateTimeText runs last;
        // reordering these steps changes the order in which the view model receives them.
        BaseViewModel baseViewModel = this.viewModel;
        AccountTypeSelectedEvent accountTypeSelectedEvent = new AccountTypeSelectedEvent(publicProfile.accountType);
        int i = ChatConversationViewModel.$stable;
        baseViewModel.setUiEvent(accountTypeSelectedEvent);
        this.viewModel.sendAction(new PublicProfileChanged(publicProfile));
        ChatConversationViewModel.updateTimeText(this.viewModel);
        return Unit.INSTANCE;
    }
}
