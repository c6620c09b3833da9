/*
 * Holds the flow router that the intro screens use for navigation; its state carries no data, and
 * reduce answers every action with a fresh empty IntroState.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.ViewAction;
import app.ui3.ViewState;
import app.ui3.BaseViewModel;
import app.screen.DelegatingRouter;

public final class IntroViewModel extends BaseViewModel {

  public final DelegatingRouter flowRouter;

  @Override public ViewState reduce(ViewAction viewAction) {
    Intrinsics.checkNotNullParameter(viewAction, "viewAction");
    return new IntroState();
  }

  public IntroViewModel(DelegatingRouter flowRouter) {
    super(new IntroState());

    Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
    this.flowRouter = flowRouter;
  }

  public static final class IntroState implements ViewState {
  }
}
