package app.gartelix;

import android.view.View;
import android.view.ViewGroup;

import app.ui.InsetsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.FragmentGarteLixBinding;

/**
 * The link screen's insets: the top inset pads the toolbar (on top of its own padding), the bottom
 * inset is the scroll view's bottom margin, as GarteLixFragment applies them.
 */
public final class InsetsPaddingListener extends Lambda<Unit> implements Function1<InsetsParams, Unit> {
    public final FragmentGarteLixBinding binding;

    public InsetsPaddingListener(FragmentGarteLixBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(InsetsParams insetsParams) {
        View toolbar = insetsParams.view;
        toolbar.setPadding(toolbar.getPaddingLeft(), insetsParams.initialPadding.top + insetsParams.topInset,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.insertLinkSv.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insetsParams.bottom);
        binding.insertLinkSv.setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
