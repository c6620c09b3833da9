package app.screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b_2;

import app.fragment.EventFactory;
import app.fragment.FragmentTransition;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.host.HostActivity;

import util.j_2;

/**
 * Hosts screens in hostContainer through the host activity's support fragment manager, using
 * horizontal slide animations.
 */
public final class SlideTransition extends FragmentTransition {
	@Override
	public void setupTransaction(final EventFactory screen, final b_2 transaction, final Fragment fragment, final Fragment nextFragment) {
		j_2.f(screen, "screen");
		j_2.f(nextFragment, "nextFragment");
		// The last two animations mirror the first two: from right and to left, then from left and
		// to right.
		transaction.b = R.anim.slide_from_right;
		transaction.c = R.anim.slide_to_left;
		transaction.d = R.anim.slide_from_left;
		transaction.e = R.anim.slide_to_right;
	}

	public SlideTransition(final HostActivity hostActivity) {
		super(hostActivity, R.id.hostContainer, hostActivity.getSupportFragmentManager());
	}
}
