/*
 * Deferred builder for the file preview screen: it keeps a file path, a sender name and a time,
 * and create hands all three to a new FilePreviewFragment through its argument bundle.
 */
package app.screen;


import util.j_2;
import com.github.terrakok.cicerone.androidx.Creator;
import app.preview.FilePreviewFragment;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ImagePreviewFactory implements Creator {
	public final String filePath;
	public final String senderName;
	public final double time;

	public ImagePreviewFactory(final String filePath, final String senderName, final double time) {
		this.filePath = filePath;
		this.senderName = senderName;
		this.time = time;
	}

	@Override
	public Object create(Object supportFragmentManager) {
		String filePath = this.filePath;
		String senderName = this.senderName;
		double time = this.time;

		j_2.f(filePath, "$filePath");
		j_2.f(senderName, "$senderName");
		androidx.fragment.app.FragmentFactory fragmentManager = (androidx.fragment.app.FragmentFactory) supportFragmentManager;

		j_2.f(fragmentManager, "it");
		FilePreviewFragment.Companion.getClass();
		FilePreviewFragment fragment = new FilePreviewFragment();
		// The time is a double, so bundleOf boxes it and stores it as a Double under the TIME key;
		// it has to be read back as a double.
		fragment.setArguments(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.conversation.chat.imagepreview.FILE_PATH", filePath), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.imagepreview.SENDER_NAME", senderName), new Pair<>("o.chappme.chapp.android.ui.conversation.chat.imagepreview.TIME", time)));
		return fragment;
	}
}
