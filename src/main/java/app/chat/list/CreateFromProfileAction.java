/*
 * When invoked, enqueues a screen on the fragment view model's router and returns Unit. The screen
 * comes from Screens.createScreen for the CREATE_FROM_PROFILE work profile action, with null as
 * the second argument.
 */
package app.chat.list;

import app.flow.Screens;
import function.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import workprofile.WorkProfileFragment;

/** Opens the screen for creating a chat from a profile. */
public final class CreateFromProfileAction extends Lambda implements NullaryFunction {
    public final ChatsFragment this$0;

    public CreateFromProfileAction(ChatsFragment fragment) {
        // super(0) gives the lambda an arity of zero, matching the no-argument invoke below.
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.getViewModel().router.enqueueNext(Screens.INSTANCE.createScreen(WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
        return Unit.INSTANCE;
    }
}
