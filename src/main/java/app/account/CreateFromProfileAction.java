/*
 * Click handler that asks the view model's router to open the create-from-profile screen, passing
 * no extra data with the event.
 */
package app.account;

import kotlin.Unit;
import flow.FlowEvent;
import app.screen.DelegatingRouter;
import workprofile.WorkProfileFragment;
import kotlin.jvm.internal.Lambda;

public final class CreateFromProfileAction extends Lambda implements function.NullaryFunction {
   public final ProfileFragment accountFragment;

   public CreateFromProfileAction(ProfileFragment accountFragment) {
      super(0);
      this.accountFragment = accountFragment;
   }

   @Override
   public final Object invoke() {
      ProfileFragment fragment = this.accountFragment;
      DelegatingRouter router = fragment.getViewModel().flowRouter;
      // StateRenderer sets this as the placeholder action when the business account is missing.
      router.navigate(FlowEvent.Companion.create(WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null));
      return Unit.INSTANCE;
   }
}
