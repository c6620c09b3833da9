/*
 * Hosts the chat info popup: a ViewPager2 of tutorial pages from InfoSliderAdapter, a tab layout
 * kept in step with it, and previous, next, got-it and close controls. onCreate obtains the
 * PopupInfoViewModel. onViewCreated builds the adapter and links the tabs to the pager.
 * onViewReady wires the buttons and registers the page listener, and onDestroyView removes that
 * listener. The got-it and close controls both leave the screen through onBackPressed, which calls
 * the view model's router.
 */
package app.info.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.shrunk.TabLayoutMediator;

import app.callback.DispatchCallback;

import app.screen.ScreenCallbacks;

import app.sharing.pager.SharingPagerViewModelFactory;

import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;

import app.ui3.BaseFragment;

import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentPopupInfoBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PopupInfoFragment extends BaseFragment implements ScreenCallbacks {

	/* -------- Properties -------- */

	public SharingPagerViewModelFactory popupInfoVmFactory;
	/**
	 * Assigned in onCreate; onBackPressed reads its router, so it must be set before any exit.
	 */
	public PopupInfoViewModel viewModel;
	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentPopupInfoBinding.class));
	/**
	 * Assigned in onViewCreated. pageChangeListener reads the item count and titles from it, so it
	 * must exist before a page is selected.
	 */
	public InfoSliderAdapter sliderAdapter;
	public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
			new PropertyReference1Impl(PopupInfoFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentPopupInfoBinding;", 0)
	};
	/**
	 * Updates the buttons and the title on each page change. Example with four pages: at position
	 * 0, previous is hidden, next is shown and got-it is hidden. At position 3, previous is shown,
	 * next is hidden and got-it is shown, with the title from tabTitles[3].
	 */
	public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
		@Override
		public final void onPageSelected(final int position) {
			final FragmentPopupInfoBinding fragmentBinding = getBinding();
			final View infoBtnPrev = fragmentBinding.infoBtnPrev;
			infoBtnPrev.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
			final View infoBtnNext = fragmentBinding.infoBtnNext;
			infoBtnNext.setVisibility(position != sliderAdapter.getItemCount() - 1 ? View.VISIBLE : View.GONE);
			final View infoGoItTv = fragmentBinding.infoGoItTv;
			// The "got it" button is shown only on the last page, where the next button is hidden.
			infoGoItTv.setVisibility((!(fragmentBinding.infoBtnNext.getVisibility() == View.VISIBLE)) ? View.VISIBLE : View.GONE);
			fragmentBinding.infoTitleTv.setText(PopupInfoFragment.this.getString(sliderAdapter.tabTitles[position]));
		}
	};

	/* -------- LifeCycle -------- */

	public PopupInfoFragment() {
		super(R.layout.fragment_popup_info);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// popupInfoVmFactory has to be assigned before onCreate, since the provider builds the
		// view model with it.
		this.viewModel = new ViewModelProvider(this, this.popupInfoVmFactory).get(PopupInfoViewModel.class);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final TabLayout infoTabLayout = ((FragmentPopupInfoBinding) this.binding.getValue(delegatedProperties[0])).infoTabLayout;
		InsetsUtils.applyTo(infoTabLayout, new InsetsApplier(this));
		final FragmentManager childFragmentManager = this.getChildFragmentManager();
		final Lifecycle lifecycle = this.getLifecycle();
		// A new adapter is built each time the view is created, so the page fragments are created
		// again with it.
		this.sliderAdapter = new InfoSliderAdapter(childFragmentManager, lifecycle);
		final FragmentPopupInfoBinding fragmentBinding = this.getBinding();
		final ViewPager2 infoViewPager = fragmentBinding.infoViewPager;
		// The adapter must be set before the mediator code below, which reads it from the pager
		// and throws if none is present.
		infoViewPager.setAdapter(this.sliderAdapter);
		// Links the tab layout with the pager, the way TabLayoutMediator.attach() does.
		final TabLayout tabLayout = fragmentBinding.infoTabLayout;
		final ViewPager2 viewPager = fragmentBinding.infoViewPager;
		final TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new DispatchCallback(23, fragmentBinding));
		if (mediator.e) {
			throw new IllegalStateException("TabLayoutMediator is already attached");
		} else {
			mediator.d = viewPager.getAdapter();
			if (mediator.d == null) {
				throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
			} else {
				mediator.e = true;
				// Wires tabs and pager both ways: page changes move the tab indicator, and tab
				// clicks move the pager, with smooth scrolling requested by the true flag.
				final TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
				viewPager.registerOnPageChangeCallback(pageChangeCallback);
				tabLayout.addOnTabSelectedListener(new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true));
				final TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
				mediator.d.registerAdapterDataObserver(adapterObserver);
				mediator.a();
				// Puts the tab indicator on the pager's current item right away, without waiting
				// for a page change.
				tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
			}
		}
	}

	@Override
	public void onViewReady() {
		final FragmentPopupInfoBinding fragmentBinding = this.getBinding();
		final View infoBtnPrev = fragmentBinding.infoBtnPrev;
		infoBtnPrev.setOnClickListener(new PrevClickListener(fragmentBinding));
		final View infoBtnNext = fragmentBinding.infoBtnNext;
		infoBtnNext.setOnClickListener(new NextClickListener(fragmentBinding));
		final View infoGoItTv = fragmentBinding.infoGoItTv;
		infoGoItTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				PopupInfoFragment.this.onBackPressed();
			}
		});
		final View infoCloseIv = fragmentBinding.infoCloseIv;
		infoCloseIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				PopupInfoFragment.this.onBackPressed();
			}
		});
		// Registers the page change callback on the pager.
		final ViewPager2 infoViewPager = fragmentBinding.infoViewPager;
		// Registered here and removed in onDestroyView, so each view holds one registration of the
		// listener.
		infoViewPager.registerOnPageChangeCallback(this.pageChangeListener);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		final ViewPager2 infoViewPager = this.getBinding().infoViewPager;
		// Unregistering keeps the listener from reaching this view's binding after the view is
		// gone.
		infoViewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
	}

	public final FragmentPopupInfoBinding getBinding() {
		return (FragmentPopupInfoBinding) this.binding.getValue(delegatedProperties[0]);
	}

	@Override
	public void onBackPressed() {
		// The back key, the got-it text and the close icon all take this exit path.
		this.viewModel.router.exit();
	}
}
