package app.info.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.FragmentViewBindingDelegate;

import bg.f_2;

import jf.h_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentInfoChatBinding;

import util.r_2;
import util.y;

/** Chat info fragment used inside an ViewPager. */
public final class InfoChatFragment extends Fragment {

	/* -------- Properties -------- */

	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, y.a(FragmentInfoChatBinding.class));
	/**
	 * This is the only entry, and every binding lookup passes index 0.
	 */
	public static final f_2<Object>[] delegatedProperties = new f_2[]{
			new r_2(InfoChatFragment.class, "getBinding()Lo/chappme/chapp/android/databinding/FragmentInfoChatBinding;")
	};
	public static final Factory Companion = new Factory();

	/* -------- LifeCycle -------- */

	public InfoChatFragment() {
		super(R.layout.fragment_info_chat);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final Bundle args = this.getArguments();
		// Without arguments the view keeps the layout's defaults. The keys read here must match
		// those written in newInstance.
		if (args != null) {
			final FragmentInfoChatBinding fragmentBinding = (FragmentInfoChatBinding) this.binding.getValue(delegatedProperties[0]);
			fragmentBinding.infoImage.setImageDrawable(c0.a_2.c_2.b(this.requireContext(), args.getInt("o.chappme.chapp.android.ui.info.DRAWABLE_ARG")));
			fragmentBinding.descriptionText.setText(this.getString(args.getInt("o.chappme.chapp.android.ui.info.DESCRIPTION_ARG")));
		}
	}

	/* -------- Factory -------- */

	public static final class Factory {
		/**
		 * Stores the drawable and string resource ids as arguments, so they survive recreation,
		 * since the fragment manager rebuilds fragments through the no-argument constructor.
		 */
		public static InfoChatFragment newInstance(final int drawableRes, final int descriptionRes) {
			final InfoChatFragment fragment = new InfoChatFragment();
			final Bundle args = s9.a_2.c(new h_2[]{
					new h_2<>("o.chappme.chapp.android.ui.info.DRAWABLE_ARG", drawableRes),
					new h_2<>("o.chappme.chapp.android.ui.info.DESCRIPTION_ARG", descriptionRes)
			});
			fragment.setArguments(args);
			return fragment;
		}
	}
}
