/*
 * Applies window insets to the group request screen. The view it is given gets a bottom padding
 * equal to the system bar value plus an extra amount, and the toolbar container gets the top inset
 * as its top padding.
 */
package app.group.request;

import android.view.View;

import app.ui.InsetsParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class InsetsListener extends Lambda implements Function1 {
    public final GroupRequestFragment fragment;

    public InsetsListener(GroupRequestFragment groupRequestFragment) {
        super(1);
        this.fragment = groupRequestFragment;
    }

    @Override
    public final Object invoke(Object o) {
        InsetsParams insetsParams = (InsetsParams) o;
        j_2.f(insetsParams, "insetsParams");
        View view = insetsParams.view;
        // Padding is set rather than added, so repeated inset passes don't stack: d of 48 and
        // extraBottom of 16 give 64 every time.
        int paddingBottom = insetsParams.systemBars.d + insetsParams.extraBottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
        View toolbarLayout = this.fragment.getBinding().groupRequestToolbarCl;
        j_2.e(toolbarLayout, "binding.groupRequestToolbarCl");
        int paddingLeft = toolbarLayout.getPaddingLeft();
        int paddingTop = insetsParams.topInset;
        int paddingRight = toolbarLayout.getPaddingRight();
        int paddingBottom2 = toolbarLayout.getPaddingBottom();
        toolbarLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom2);
        return Unit.INSTANCE;
    }
}
