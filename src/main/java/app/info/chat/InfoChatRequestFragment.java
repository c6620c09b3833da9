/*
 * Shows the slider page about contact requests. Unlike InfoChatFragment, it takes no arguments and
 * fills its description section from the info_popup_request string array each time its view is
 * created.
 */
package app.info.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.FragmentViewBindingDelegate;

import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentInfoChatRequestBinding;
import o.chappme.chapp.android.ui.widgets.ParagraphTextView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/** Request info fragment part of the InfoSliderAdapter. */
public final class InfoChatRequestFragment extends Fragment {

	/* -------- Properties -------- */

	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(FragmentInfoChatRequestBinding.class));
	/**
	 * Single property reference at index 0, used to read the binding through the delegate.
	 */
	public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
			new PropertyReference1Impl(InfoChatRequestFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/FragmentInfoChatRequestBinding;", 0)
	};

	/* -------- LifeCycle ------- */

	public InfoChatRequestFragment() {
		// The base Fragment inflates this layout from the ID, so the binding can be read in
		// onViewCreated.
		super(R.layout.fragment_info_chat_request);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final FragmentInfoChatRequestBinding fragmentBinding = (FragmentInfoChatRequestBinding)this.binding.getValue(delegatedProperties[0]);
		final ParagraphTextView descriptionSection = fragmentBinding.descriptionSection;
		// The list content comes from resources, so the number of items shown depends on the
		// string array, not on this code.
		final String[] gridItemArray = this.getResources().getStringArray(R.array.info_popup_request);
		descriptionSection.setupList(gridItemArray);
	}
}
