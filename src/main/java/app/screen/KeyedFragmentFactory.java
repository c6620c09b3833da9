/*
 * Deferred builder whose single string means different things by variant. With 0 it is the launch
 * screen key given to a new CreateProfileFlowFragment; otherwise it is the video path given to a
 * new VideoCompressFragment. In both cases create wraps the string in a one-entry argument bundle.
 */
package app.screen;


import util.j_2;
import com.github.terrakok.cicerone.androidx.Creator;
import app.createprofile.CreateProfileFlowFragment;
import androidx.core.os.BundleKt;
import app.videocompress.VideoCompressFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class KeyedFragmentFactory implements Creator {
	public final String argument;
	// 0 builds the create-profile flow, anything else the video compression screen.
	public final int variant;

	/**
	 * The string comes before the variant, so new KeyedFragmentFactory(path, 1), or any nonzero
	 * variant, builds the video compression screen.
	 */
	public KeyedFragmentFactory(final String argument, int variant) {
		this.variant = variant;
		this.argument = argument;
	}

	@Override
	public Object create(Object object) {
		switch(variant) {
			case 0:
				String launchScreenKey = argument;
				androidx.fragment.app.FragmentFactory manager = (androidx.fragment.app.FragmentFactory) object;

				j_2.f(launchScreenKey, "$launchScreenKey");
				j_2.f(manager, "it");
				CreateProfileFlowFragment.Companion.getClass();
				CreateProfileFlowFragment fragment = new CreateProfileFlowFragment();
				fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.flow.SCREE_KEY", launchScreenKey)));
				return fragment;
			// Any variant other than 0, including negative ones, lands here.
			default:
				String filePath = argument;
				androidx.fragment.app.FragmentFactory manager_ = (androidx.fragment.app.FragmentFactory) object;

				j_2.f(filePath, "$filePath");
				j_2.f(manager_, "it");
				VideoCompressFragment.Companion.getClass();
				VideoCompressFragment fragment_ = new VideoCompressFragment();
				fragment_.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.VIDEO_PATH", filePath)));
				return fragment_;
		}
	}
}
