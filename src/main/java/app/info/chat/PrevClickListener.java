/*
 * Click handler for the popup's previous button. It moves the pager back one page from its current
 * item, read through the binding given at construction.
 */
package app.info.chat;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import o.chappme.chapp.android.databinding.FragmentPopupInfoBinding;

public final class PrevClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		final ViewPager2 infoViewPager = this.binding.viewPager;
		infoViewPager.setCurrentItem(infoViewPager.getCurrentItem() - 1);
	}

	public PrevClickListener(final FragmentPopupInfoBinding binding) {
		this.binding = binding;
	}

	/**
	 * -------- Properties --------
	 */
	public final FragmentPopupInfoBinding binding;
}
