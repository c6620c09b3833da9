/*
 * Continuation for CreateGroupViewModel.createGroupChat: each resume records the result, flags the
 * label and re-enters that method with itself as the continuation, so the call continues from its
 * saved step.
 */
package app.groupcreate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.create.CreateGroupViewModel", f = "CreateGroupViewModel.kt", l = {
        112, 120, 121}, m = "createGroupChat")
public final class CreateGroupChatContinuation extends ContinuationImpl {
    public CreateGroupViewModel pendingViewModel;
    public int label;
    public final CreateGroupViewModel viewModel;
    public Object result;

    public CreateGroupChatContinuation(CreateGroupViewModel viewModel, Continuation<? super CreateGroupChatContinuation> f) {
        super((Continuation) f);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The method reads the value it resumed with from this field.
        this.result = obj;
        // Marks the continuation as resumed so the suspend function picks up from its saved label
        this.label |= Integer.MIN_VALUE;
        return viewModel.createGroupChat(null, null, this);
    }
}
