package app.conversation.group;

public final class ShowBottomSheetFunction extends vf.h_2 implements uf.a_2
{
    public ShowBottomSheetFunction(final GroupConversationViewModel conversationViewModel) {
        super(0, conversationViewModel, GroupConversationViewModel.class, "showBottomSheetDialog", "showBottomSheetDialog()V", 0);
    }

    @Override
    public final Object e() {
        final GroupConversationViewModel conversationViewModel = (GroupConversationViewModel)this.u;
        // Sends EmptyUiEvent only while recording; otherwise the call just returns.
        if (conversationViewModel.isRecording) {
            conversationViewModel.sendEvent(EmptyUiEvent.instance);
        }
        return jf.r_2.a;
    }
}
