package app.chat.conversation;

import app.contact.PublicProfile;
import app.ui3.BaseViewModel;

public final class PublicProfileUpdateHandler extends vf.k_2 implements uf.l_2 {
    public final ChatConversationViewModel viewModel;

    public PublicProfileUpdateHandler(ChatConversationViewModel chatConversationViewModel) {
        super(1);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object c(Object obj) {
        PublicProfile publicProfile = (PublicProfile) obj;
        vf.j_2.f(publicProfile, "profile");
        BaseViewModel baseViewModel = this.viewModel;
        AccountTypeSelectedEvent accountTypeSelectedEvent = new AccountTypeSelectedEvent(publicProfile.accountType);
        int i = ChatConversationViewModel.$stable;
        baseViewModel.setUiEvent(accountTypeSelectedEvent);
        this.viewModel.sendAction(new PublicProfileChanged(publicProfile));
        ChatConversationViewModel.updateTimeText(this.viewModel);
        return jf.r_2.a;
    }
}
