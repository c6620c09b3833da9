package app.info.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.FragmentViewBindingDelegate;

import bg.f_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentInfoChatRequestBinding;
import o.chappme.chapp.android.ui.widgets.ParagraphTextView;

import util.r_2;
import util.y;

/** Request info fragment part of the InfoSliderAdapter. */
public final class InfoChatRequestFragment extends Fragment {

	/* -------- Properties -------- */

	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, y.a(FragmentInfoChatRequestBinding.class));
	public static final f_2<Object>[] delegatedProperties = new f_2[]{
			new r_2(InfoChatRequestFragment.class, "getBinding()Lo/chappme/chapp/android/databinding/FragmentInfoChatRequestBinding;")
	};

	/* -------- LifeCycle ------- */

	public InfoChatRequestFragment() {
		super(R.layout.fragment_info_chat_request);
	}

	/**
	 * Takes no arguments. All content comes from resources, so this fragment is built with the
	 * bare constructor.
	 */
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final FragmentInfoChatRequestBinding fragmentBinding = (FragmentInfoChatRequestBinding)this.binding.getValue(delegatedProperties[0]);
		final ParagraphTextView descriptionSection = fragmentBinding.descriptionSection;
		// The list items come from the info_popup_request string array, so editing that resource
		// changes what is passed to setupList.
		final String[] gridItemArray = this.getResources().getStringArray(R.array.info_popup_request);
		descriptionSection.setupList(gridItemArray);
	}
}
