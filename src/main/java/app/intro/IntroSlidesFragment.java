/*
 * Shows the intro slides: a view pager fed by IntroSlidesAdapter with a tab indicator bound to it,
 * and a button that asks the flow router to open another screen. onCreate builds the view model
 * from the injected factory, so viewModelFactory must be set before onCreate, and viewModel before
 * the button or back is used. View binding is read through a delegate keyed by the property
 * reference in delegatedProperties.
 */
package app.intro;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseFragment;

import navigation.ScreenCreator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentIntroSlidesBinding;

import screens.EventFactory;

import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.chat.search.RouterViewModelFactory;

public final class IntroSlidesFragment extends BaseFragment {

  public final FragmentViewBindingDelegate<FragmentIntroSlidesBinding> binding =
      new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentIntroSlidesBinding.class));
  /**
   * Holds the single property reference that the binding delegate's getValue takes; index 0 names
   * the binding property.
   */
  public static final KProperty<Object>[] delegatedProperties =
    new KProperty[] { new PropertyReference1Impl(IntroSlidesFragment.class, "binding",
      "getBinding()Lo/chappme/chapp/android/databinding/FragmentIntroSlidesBinding;", 0) };

  public IntroViewModel viewModel;
  public RouterViewModelFactory viewModelFactory;

  public IntroSlidesFragment() {
    super(R.layout.fragment_intro_slides);
  }

  @Override public void onViewCreated(View view, Bundle state) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, state);

    FragmentIntroSlidesBinding binding =
        IntroSlidesFragment.this.binding.getValue(delegatedProperties[0]);
    // The child fragment manager is used because the slide fragments are nested inside this
    // fragment.
    binding.viewPager.setAdapter(new IntroSlidesAdapter(getChildFragmentManager()));
    binding.tabsIndicator.setupWithViewPager(binding.viewPager);
  }

  @Override public void onViewReady() {
    FragmentIntroSlidesBinding binding =
        IntroSlidesFragment.this.binding.getValue(delegatedProperties[0]);
    binding.slidesStartMessagingBtn.setOnClickListener(v -> {
      IntroViewModel vm = viewModel;
      if (vm == null) {
        Intrinsics.throwUninitializedPropertyAccessException("vm");
      }
      // Navigation goes through the flow router as an event wrapping a ScreenCreator.
      vm.flowRouter.delegateScreen(EventFactory.Companion.create(new ScreenCreator(6)));
    });
  }

  @Override public void onBackPressed() {
    IntroViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
    }
    // Back is not handled by the flow router itself but passed to its parent router, which exits.
    vm.flowRouter.parentRouter.exit();
  }

  @Override public void dispatchInsets(InsetsParams insetsParams) {
    Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");

    FragmentIntroSlidesBinding binding =
        IntroSlidesFragment.this.binding.getValue(delegatedProperties[0]);
    View layout = binding.introSlidesCl;
    Intrinsics.checkNotNullExpressionValue(layout, "binding.introSlidesCl");
    // Each vertical padding is the system inset plus the base padding, so a top inset of 24 with
    // padding 16 gives 40.
    int top = insetsParams.top + insetsParams.padding.top;
    int bottom = insetsParams.bottom + insetsParams.padding.bottom;
    // Only the vertical padding follows the insets; the horizontal padding is kept.
    layout.setPadding(layout.getPaddingLeft(), top, layout.getPaddingRight(), bottom);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RouterViewModelFactory viewModelFactory = this.viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("factory");
    }
    // The provider is scoped to this fragment, so recreating the fragment while its view model
    // store lives returns the same IntroViewModel.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(IntroViewModel.class);
  }
}
