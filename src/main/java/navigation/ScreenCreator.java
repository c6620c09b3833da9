package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.accounts.tabs.SearchContactsFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import confirmcodeflow.ConfirmCodeFlowFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the screens that take no arguments, chosen by kind: 3 the contact search (from the
 * contacts pager's menu), 6 the registration flow (from the intro slides' start button).
 */
public final class ScreenCreator implements Creator<FragmentFactory, Fragment> {
	// Selects which fragment create() builds.
	public final int kind;

	public ScreenCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public Fragment create(FragmentFactory factory) {
		Intrinsics.checkNotNullParameter(factory, "it");
		switch (kind) {
			case 3:
				return new SearchContactsFragment();
			case 6:
				return new ConfirmCodeFlowFragment();
			default:
				throw new IllegalArgumentException("Unknown screen kind: " + kind);
		}
	}
}
