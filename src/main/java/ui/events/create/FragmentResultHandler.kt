/*
 * Handles fragment results for the create-event screen: depending on the kind fixed at
 * construction, it writes an inserted link into the website or streaming field, or forwards a
 * cropped cover image path to the view model.
 */
package ui.events.create

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.gartelix.LinkKind

/**
 * requestKey is ignored; only kind picks the branch.
 */
class FragmentResultHandler(
    private val fragment: CreateEventFragment,
    private val kind: Int
): FragmentResultListener {

    // kind 0 handles the inserted link, any other value the cropped cover image
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                val link = result.getString("o.chappme.chapp.android.ui.events.link.GarteLixFragment.ARG_INSERT_LINK")
                // A missing link leaves both fields unchanged; a present one expects the type
                // entry to hold a LinkKind, since the cast throws otherwise.
                if (link != null) {
                    val type = result.getSerializable("o.chappme.chapp.android.ui.events.link.GarteLixFragment.ARG_INSERT_LINK_TYPE") as LinkKind
                    // Link kinds other than WEBSITE and STREAMING are dropped.
                    when (type) {
                        LinkKind.WEBSITE -> fragment.binding.linkEdit.setText(link)
                        LinkKind.STREAMING -> fragment.binding.streamingLinkEdit.setText(link)
                        else -> Unit
                    }
                }
            }
            else -> {
                val filePath = result.getString("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH")
                // No action is sent when the path is absent.
                if (filePath != null) {
                    fragment.viewModel.sendAction(CreateEventsViewModel.ViewAction.SelectedPhotoAction(filePath))
                }
            }
        }
    }
}
