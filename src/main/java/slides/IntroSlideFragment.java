package slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bg.f_2;

import jf.h_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentIntroSlideBinding;

import app.ui.FragmentViewBindingDelegate;

import util.r_2;
import util.y;

/**
 * One onboarding slide whose image, title and subtitle come from resource ids in its arguments.
 */
public final class IntroSlideFragment extends Fragment {
    public static final f_2<Object>[] $$delegatedProperties;
    public static final Factory Companion;
    /**
     * Read only from onViewCreated, after onCreateView has inflated the view.
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, y.a(FragmentIntroSlideBinding.class));

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing key reads as 0, which is not a valid resource id, so the arguments must
            // come from newInstance.
            final Integer n = arguments.getInt("o.chappme.chapp.android.ui.onboarding.intro.slides.DRAWABLE_ARG");
            ((FragmentIntroSlideBinding) this.binding.getValue($$delegatedProperties[0])).slideImage.setImageDrawable(c0.a_2.c_2.b(this.requireContext(), (int) n));
        }
        Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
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
        // attachToRoot stays false because the fragment's view is attached to container by the
        // framework, not here.
        final View inflate = inflater.inflate(R.layout.fragment_intro_slide, container, false);
        vf.j_2.e(inflate, "inflater.inflate(R.layou\u2026_slide, container, false)");
        return inflate;
    }

    static {
        f_2[] properties = new f_2[1];
        r_2 bindingProperty = new r_2(IntroSlideFragment.class, "getBinding()Lo/chappme/chapp/android/databinding/FragmentIntroSlideBinding;");
        y.a.getClass();
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        // Set after $$delegatedProperties, so the binding property is ready before any fragment is
        // built.
        Companion = new Factory();
    }

    public static final class Factory {
        /**
         * All three are resource ids. The keys here must stay identical to those read in
         * onViewCreated.
         */
        public static IntroSlideFragment newInstance(final int drawableRes, final int titleRes, final int subtitleRes) {
            final IntroSlideFragment introSlideFragment = new IntroSlideFragment();
            introSlideFragment.setArguments(s9.a_2.c(new h_2[] {
                    new h_2<>("o.chappme.chapp.android.ui.onboarding.intro.slides.DRAWABLE_ARG", drawableRes),
                    new h_2<>("o.chappme.chapp.android.ui.onboarding.intro.slides.TITLE_ARG", titleRes),
                    new h_2<>("o.chappme.chapp.android.ui.onboarding.intro.slides.SUBTITLE_ARG", subtitleRes) }));
            return introSlideFragment;
        }
    }
}
