/*
 * Minimal view model for the info popup. It holds the router that the fragment uses to exit, and
 * its state is an empty PopupInfoState that reduce returns for every action.
 */
package app.info.chat;

import app.screen.DelegatingRouter;

import app.ui3.BaseViewModel;
import app.ui3.ViewAction;
import app.ui3.ViewState;

public final class PopupInfoViewModel extends BaseViewModel {

	/* -------- Properties -------- */

	public final DelegatingRouter router;

	/* -------- LifeCycle -------- */

	@Override
	public final ViewState reduce(final ViewAction viewAction) {
		// Every action yields a fresh empty state, so no action changes what the screen shows.
		return new PopupInfoState();
	}

	/* -------- Constructor -------- */

	public PopupInfoViewModel(final DelegatingRouter flowRouter) {
		super(new PopupInfoState());
		this.router = flowRouter;
	}

	/* -------- State -------- */

	public static final class PopupInfoState implements ViewState {
	}
}
