package app.chat.conversation;

public final class ShowBottomSheetFunction extends vf.h_2 implements uf.a_2 {
    public ShowBottomSheetFunction(ChatConversationViewModel chatConversationViewModel) {
        super(0, chatConversationViewModel, ChatConversationViewModel.class, "showBottomSheetDialog", "showBottomSheetDialog()V", 0);
    }

    /**
     * Invoked as showBottomSheetDialog. It posts ResetEvent only while hasPendingUpdate is set and
     * otherwise does nothing.
     */
    @Override
    public final Object e() {
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.u;
        if (chatConversationViewModel.hasPendingUpdate) {
            chatConversationViewModel.setUiEvent(ResetEvent.INSTANCE);
        }
        return jf.r_2.a;
    }
}
