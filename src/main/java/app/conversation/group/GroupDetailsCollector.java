/*
 * Coroutine body that reacts to each Either result about the group. A Right that holds a non-null
 * GroupConversationPreview either sends the flow router back, when the preview is marked deleted,
 * or sends a LoadGroupDetailsAction with that preview to the view model. Left values and null
 * previews cause nothing. As in the other collectors here, invoke makes a new instance through
 * create, which stores the incoming value in state, and then runs invokeSuspend on that instance.
 */
package app.conversation.group;

import app.conversation.preview.GroupConversationPreview;
import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeGroupDetails$1", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupDetailsCollector extends of.i_2 implements uf.p_2 {
    // Holds the Either given to create as a plain Object; invokeSuspend casts it back, so a value
    // of any other type fails with ClassCastException.
    public Object state;
    public final GroupConversationViewModel viewModel;

    public GroupDetailsCollector(GroupConversationViewModel groupConversationViewModel, Continuation<? super GroupDetailsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object invoke(Object either, Object continuation) {
        return ((GroupDetailsCollector) (Object) create((Either) either, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        GroupDetailsCollector groupDetailsCollector = new GroupDetailsCollector(this.viewModel, (Continuation) continuation);
        groupDetailsCollector.state = value;
        return (Continuation<Unit>) (Continuation) groupDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Either either = (Either) this.state;
        GroupConversationViewModel groupConversationViewModel = this.viewModel;
        // Only Right values go on; a Left, or any value that is neither subtype, returns Unit
        // without touching the view model.
        if (!(either instanceof Either.Left) && either instanceof Either.Right) {
            GroupConversationPreview preview = (GroupConversationPreview) ((Either.Right) either).value;
            // A Right whose value is null is skipped the same way, so neither navigation nor
            // loading happens.
            if (preview != null) {
                // A deleted group closes the screen, otherwise the details are shown
                if (preview.deleted) {
                    // backTo is called with null as its argument.
                    groupConversationViewModel.flowRouter.backTo(null);
                } else {
                    groupConversationViewModel.sendAction(new LoadGroupDetailsAction(preview));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
