/*
 * Shows one tutorial page in the chat info slider: an image and a description text, both chosen by
 * resource IDs passed as fragment arguments. Factory.newInstance stores the two IDs in the
 * argument bundle, and onViewCreated reads them back once the layout is inflated, then sets them
 * through the view-binding delegate.
 */
package app.info.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.FragmentViewBindingDelegate;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentInfoChatBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;

/** Chat info fragment used inside an ViewPager. */
public final class InfoChatFragment extends Fragment {

	/* -------- Properties -------- */

	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentInfoChatBinding.class));
	/**
	 * Property reference passed to the binding delegate's getValue; index 0 is its only entry.
	 */
	public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
			new PropertyReference1Impl(InfoChatFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentInfoChatBinding;", 0)
	};
	public static final Factory Companion = new Factory();

	/* -------- LifeCycle -------- */

	public InfoChatFragment() {
		// Passing the layout ID makes the base Fragment inflate it, so no onCreateView override is
		// needed.
		super(R.layout.fragment_info_chat);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final Bundle args = this.getArguments();
		// Without arguments the image and the text keep whatever the layout defines.
		if (args != null) {
			final FragmentInfoChatBinding fragmentBinding = (FragmentInfoChatBinding) this.binding.getValue(delegatedProperties[0]);
			fragmentBinding.infoImage.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), args.getInt("o.chappme.chapp.android.ui.info.DRAWABLE_ARG")));
			fragmentBinding.descriptionText.setText(this.getString(args.getInt("o.chappme.chapp.android.ui.info.DESCRIPTION_ARG")));
		}
	}

	/* -------- Factory -------- */

	public static final class Factory {
		public static InfoChatFragment newInstance(final int drawableRes, final int descriptionRes) {
			final InfoChatFragment fragment = new InfoChatFragment();
			// These keys must match the ones read in onViewCreated exactly; otherwise getInt
			// returns 0 instead of the resource ID.
			final Bundle args = BundleKt.bundleOf(new Pair[]{
					new Pair<>("o.chappme.chapp.android.ui.info.DRAWABLE_ARG", drawableRes),
					new Pair<>("o.chappme.chapp.android.ui.info.DESCRIPTION_ARG", descriptionRes)
			});
			fragment.setArguments(args);
			return fragment;
		}
	}
}
