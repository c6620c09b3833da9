/*
 * Adapts the view model to a two-argument callback. HostViewModel registers it with its
 * AuthListener in the constructor and removes it in onCleared. Invoking it with a title and a
 * description sends a ShowForceUpdatePopupUiEvent built from them.
 */
package app.host;

import app.ui3.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForceUpdateRef extends FunctionReferenceImpl implements Function2 {
		@Override
		public final Object invoke(Object obj, Object obj2) {
			// Both arguments are cast to String, so an argument of any other type throws
			// ClassCastException; nulls pass through the cast.
			String title = (String) obj;
			String description = (String) obj2;
			BaseViewModel viewModel = (HostViewModel) this.receiver;
			viewModel.sendUiEvent(new ShowForceUpdatePopupUiEvent(title, description));
			return Unit.INSTANCE;
		}

		public ForceUpdateRef(Object obj) {
			super(2, obj, HostViewModel.class, "onForceUpdateNeeded", "onForceUpdateNeeded(Ljava/lang/String;Ljava/lang/String;)V", 0);
		}
	}
