/*
 * Applies window insets to the chat request screen. The view carried in insetsParams, registered
 * on the bottom sheet, gets bottom padding, and the toolbar layout gets insetsParams.top as top
 * padding; the other sides of each view keep their current padding.
 */
package app.chat.request;

import android.view.View;
import app.ui.InsetsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsPaddingListener extends Lambda implements Function1 {
	public final ChatRequestFragment fragment;

	public InsetsPaddingListener(ChatRequestFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object p1) {
		InsetsParams insetsParams = (InsetsParams) p1;

		Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");

		View bottomSheet = insetsParams.view;

		// The bottom padding is the system bottom inset plus extraBottom, for example 48 + 16 = 64
		// px. It replaces the old value instead of adding to it, so repeated inset passes do not
		// stack.
		int bottomInset = insetsParams.systemInsets.bottom + insetsParams.extraBottom;

		bottomSheet.setPadding(bottomSheet.getPaddingLeft(), bottomSheet.getPaddingTop(), bottomSheet.getPaddingRight(), bottomInset);

		ChatRequestFragment chatRequestFragment = this.fragment;
		ChatRequestFragment.ChatRequestCompanion companion = ChatRequestFragment.Companion;
		View view = chatRequestFragment.getBinding().toolbarLayout;

		Intrinsics.checkNotNullExpressionValue(view, "binding.chatRequestToolbarCl");

		int top = insetsParams.top;

		view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());

		return Unit.INSTANCE;
	}
}
