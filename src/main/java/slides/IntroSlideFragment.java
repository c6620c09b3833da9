/*
 * Fragment that shows one intro slide: an image, a title and a subtitle whose resource ids come
 * from its arguments bundle. Factory.newInstance stores the three ids under fixed keys, and
 * onCreateView inflates the slide layout. onViewCreated then reads each id back and fills the
 * matching view through the binding delegate. The static block builds the delegate's property
 * reference and the Companion factory.
 */
package slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentIntroSlideBinding;

import app.ui.FragmentViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;

public final class IntroSlideFragment extends Fragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Factory Companion;
    /**
     * Typed access to the inflated layout; each read passes $$delegatedProperties[0], and it is
     * read only in onViewCreated, after the view exists.
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentIntroSlideBinding.class));

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each argument is read in its own null-checked block; with no bundle, all three views
        // keep what the inflated layout gave them.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // getInt gives 0 for an absent key, so the slide relies on newInstance having stored
            // all three ids.
            final Integer n = arguments.getInt("o.chappme.chapp.android.ui.onboarding.intro.slides.DRAWABLE_ARG");
            ((FragmentIntroSlideBinding) this.binding.getValue($$delegatedProperties[0])).slideImage.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), (int) n));
        }
        Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            // The title and subtitle ids go through getString, so they must name string resources,
            // while the image id is resolved as a drawable.
            final Integer n2 = arguments2.getInt("o.chappme.chapp.android.ui.onboarding.intro.slides.TITLE_ARG");
            ((FragmentIntroSlideBinding) this.binding.getValue($$delegatedProperties[0])).slideTitle.setText(this.getString((int) n2));
        }
        Bundle arguments3 = this.getArguments();
        if (arguments3 != null) {
            final Integer n3 = arguments3.getInt("o.chappme.chapp.android.ui.onboarding.intro.slides.SUBTITLE_ARG");
            ((FragmentIntroSlideBinding) this.binding.getValue($$delegatedProperties[0])).slideSubTitle.setText(this.getString((int) n3));
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        vf.j_2.f(inflater, "inflater");
        // Inflated without attaching to container; the returned view is attached by the fragment
        // framework.
        final View inflate = inflater.inflate(R.layout.fragment_intro_slide, container, false);
        vf.j_2.e(inflate, "inflater.inflate(R.layou\u2026_slide, container, false)");
        return inflate;
    }

    static {
        // One delegated property, binding, so the array has a single slot.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(IntroSlideFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentIntroSlideBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Factory();
    }

    public static final class Factory {
        /**
         * The key strings here must match those read in onViewCreated exactly; a key that differs
         * reads back as 0.
         */
        public static IntroSlideFragment newInstance(final int drawableRes, final int titleRes, final int subtitleRes) {
            final IntroSlideFragment introSlideFragment = new IntroSlideFragment();
            introSlideFragment.setArguments(BundleKt.bundleOf(new Pair[] {
                    new Pair<>("o.chappme.chapp.android.ui.onboarding.intro.slides.DRAWABLE_ARG", drawableRes),
                    new Pair<>("o.chappme.chapp.android.ui.onboarding.intro.slides.TITLE_ARG", titleRes),
                    new Pair<>("o.chappme.chapp.android.ui.onboarding.intro.slides.SUBTITLE_ARG", subtitleRes) }));
            return introSlideFragment;
        }
    }
}
