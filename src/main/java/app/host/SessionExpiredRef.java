/*
 * The bound callback that HostViewModel hands to its ErrorListener. Invoked with a Boolean, it
 * disconnects the socket and then launches LogoutCoroutine for true or SessionExpiredCoroutine for
 * false, both in viewModelScope.
 */
package app.host;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class SessionExpiredRef extends FunctionReferenceImpl implements Function1 {
		@Override
		public final Object invoke(Object obj) {
			// Unboxing means a null argument throws NullPointerException before the socket is
			// touched.
			boolean shouldLogout = (Boolean) obj;
			HostViewModel viewModel = (HostViewModel) this.receiver;
			viewModel.socketClient.disconnect();
			if (shouldLogout) {
				CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
			} else if (!shouldLogout) {
				CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SessionExpiredCoroutine(viewModel, null), 3);
			}
			return Unit.INSTANCE;
		}

		public SessionExpiredRef(Object obj) {
			super(1, obj, HostViewModel.class, "onSessionExpired", "onSessionExpired(Z)V", 0);
		}
	}
