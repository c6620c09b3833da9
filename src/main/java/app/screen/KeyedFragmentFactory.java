package app.screen;

import androidx.fragment.app.x_2;

import app.fragment.FragmentFactory;
import app.createprofile.CreateProfileFlowFragment;
import app.util.BundleUtils;
import app.videocompress.VideoCompressFragment;

import util.j_2;

/**
 * Builds a fragment from one string argument. It is a launch screen key for variant 0 and a file
 * path otherwise.
 */
public final class KeyedFragmentFactory implements FragmentFactory {
	public final String argument;
	// 0 builds the create-profile flow, anything else the video compression screen.
	public final int variant;

	public KeyedFragmentFactory(final String argument, int variant) {
		this.variant = variant;
		this.argument = argument;
	}

	@Override
	public Object create(Object object) {
		switch(variant) {
			case 0:
				String launchScreenKey = argument;
				// The create() argument is cast, so anything but an x_2 throws ClassCastException.
				x_2 manager = (x_2) object;

				j_2.f(launchScreenKey, "$launchScreenKey");
				j_2.f(manager, "it");
				CreateProfileFlowFragment.Companion.getClass();
				CreateProfileFlowFragment fragment = new CreateProfileFlowFragment();
				// The key is a literal string, so a typo here is not caught at compile time.
				fragment.setArguments(BundleUtils.toBundle(new jf.h_2<>("o.chappme.chapp.android.ui.onboarding.createprofile.flow.SCREE_KEY", launchScreenKey)));
				return fragment;
			default:
				String filePath = argument;
				x_2 manager_ = (x_2) object;

				j_2.f(filePath, "$filePath");
				j_2.f(manager_, "it");
				VideoCompressFragment.Companion.getClass();
				VideoCompressFragment fragment_ = new VideoCompressFragment();
				fragment_.setArguments(BundleUtils.toBundle(new jf.h_2<>("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.VIDEO_PATH", filePath)));
				return fragment_;
		}
	}
}
