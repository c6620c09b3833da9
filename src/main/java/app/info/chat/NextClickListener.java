/*
 * Click handler for the popup's next button. It moves the info pager forward one page from its
 * current item, using the binding given at construction.
 */
package app.info.chat;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import o.chappme.chapp.android.databinding.FragmentPopupInfoBinding;

public final class NextClickListener implements View.OnClickListener {

	@Override
	public final void onClick(final View v) {
		final ViewPager2 infoViewPager = this.binding.infoViewPager;
		infoViewPager.setCurrentItem(infoViewPager.getCurrentItem() + 1);
	}

	public NextClickListener(final FragmentPopupInfoBinding binding) {
		this.binding = binding;
	}

	/**
	 * -------- Properties --------
	 */
	public final FragmentPopupInfoBinding binding;
}
