/*
 * Handles the one-off UI events that the chat request view model sends to the fragment. An
 * ErrorUiEvent's message is shown through the fragment's message controller. A
 * ShowSwitchAccountRequestDialog opens a themed, non-cancelable dialog whose text is chosen by
 * account type and filled with the sender's full name. Any other event is ignored, and every call
 * returns Unit.
 */
package app.chat.request;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;

import app.livedata.ValueHolder;
import messages.MessageHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class ChatRequestEventHandler extends Lambda implements Function1 {
	public final ChatRequestFragment fragment;

	public ChatRequestEventHandler(ChatRequestFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object p1) {
		ValueHolder event = (ValueHolder) p1;

		Intrinsics.checkNotNullParameter(event, "event");

		if (event instanceof ErrorUiEvent) {
			MessageHelper.show(this.fragment.getMessageController(), ((ErrorUiEvent) event).errorMessage);
		} else if (event instanceof ShowSwitchAccountRequestDialog) {
			ChatRequestFragment fragment = this.fragment;
			ShowSwitchAccountRequestDialog dialog = (ShowSwitchAccountRequestDialog) event;
			AccountType accountType = dialog.accountType;
			String fullName = dialog.fullName;
			ChatRequestFragment.ChatRequestCompanion companion = ChatRequestFragment.Companion;
			fragment.getClass();

			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getContext(), R.style.ChappDialogsStyle));

			builder.setCancelable(false);
			builder.setTitle(fragment.getString(R.string.request));
			String s;
			// Ordinal 0 selects the sent_request_from_personal_to_work text and ordinal 1 the
			// work-to-personal one, each formatted with fullName; any other ordinal throws
			// NoWhenBranchMatchedException.
			int ordinal = accountType.ordinal();
			if (ordinal != 0) {
				if (ordinal == 1) {
					s = fragment.getString(R.string.sent_request_from_work_to_personal, fullName);
				} else {
					throw new NoWhenBranchMatchedException();
				}
			} else {
				s = fragment.getString(R.string.sent_request_from_personal_to_work, fullName);
			}
			Intrinsics.checkNotNullExpressionValue(s, "when (accountType) {\n   …          )\n            }");

			builder.setMessage(s);
			// The OK listener is DialogClickListener of kind 0, which the fragment handles by
			// closing the screen; because cancelling is disabled, this button is the dialog's only
			// way out.
			builder.setPositiveButton(fragment.getString(R.string.ok), new DialogClickListener(fragment, 0));
			builder.show();
		}
		return Unit.INSTANCE;
	}
}
