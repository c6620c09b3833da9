/*
 * Navigator for the host activity's hostContainer that gives each fragment screen transition
 * horizontal slide animations: the new screen enters from the right while the old one leaves to
 * the left, and going back reverses both.
 */
package app.screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.host.HostActivity;

import util.j_2;

public final class SlideTransition extends AppNavigator implements app.navigation.AppNavigator {
	@Override
	public void setupFragmentTransaction(final FragmentScreen screen, final FragmentTransaction transaction, final Fragment fragment, final Fragment nextFragment) {
		j_2.f(screen, "screen");
		j_2.f(nextFragment, "nextFragment");
		transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
	}

	public SlideTransition(final HostActivity hostActivity) {
		// Uses the activity's support fragment manager, so screens are placed in that activity's
		// container.
		super(hostActivity, R.id.hostContainer, hostActivity.getSupportFragmentManager());
	}
}
