/*
 * Shows a screen with a single text field for entering a link, prefilled from its arguments and
 * hinted according to the LinkKind it was opened with. Arguments must come from newInstance,
 * because onViewCreated and the save action both read the link kind with no fallback. Saving
 * builds a result bundle holding the typed text and the original kind, passes it with
 * RESULT_INSERT_LINK to i_2.j, and then leaves through the router. Once the root has been laid
 * out, the system insets pad the toolbar and set the scroll view's bottom margin.
 */
package app.gartelix

import app.ui.*
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.i_2
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsUtils
import app.ui3.BaseFragment
import androidx.core.os.bundleOf
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentGarteLixBinding
import androidx.lifecycle.ViewModelProvider

class GarteLixFragment : BaseFragment(R.layout.fragment_link_insert) {
    companion object {
        /**
         * Every key is prefixed with this name so it cannot collide with other bundle keys; LINK
         * and LINK_TYPE are argument keys, and the public ARG_ keys are the ones a result receiver
         * reads.
         */
        private const val CLASS_NAME = "o.chappme.chapp.android.ui.events.link.GarteLixFragment"
        private const val LINK_TYPE = CLASS_NAME + ".LINK_TYPE"
        private const val LINK = CLASS_NAME + ".LINK"
        const val RESULT_INSERT_LINK = CLASS_NAME + ".RESULT_INSERT_LINK"
        const val ARG_INSERT_LINK = CLASS_NAME + ".ARG_INSERT_LINK"
        const val ARG_INSERT_LINK_TYPE = CLASS_NAME + ".ARG_INSERT_LINK_TYPE"

        /**
         * The link screen for the given kind, with the field filled in with link.
         */
        fun newInstance(link: String, linkType: LinkKind): GarteLixFragment = GarteLixFragment().apply {
            // bundleOf stores linkType as a Serializable, which is why it is read back with
            // getSerializable.
            arguments = bundleOf(LINK to link, LINK_TYPE to linkType)
        }
    }

    @Inject
    lateinit var garteLixVmFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily, so garteLixVmFactory must be injected before viewModel is
     * first read, or the lateinit access throws.
     */
    private val viewModel: GarteLixRouter by viewModels { garteLixVmFactory }

    val binding by FragmentViewBindingDelegate(this, FragmentGarteLixBinding::class)

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Insets are applied only after the first layout pass.
            root.doOnLayout {
                // Top inset goes to the toolbar padding, bottom inset to the scroll view margin
                InsetsUtils.applyInsets(insertLinkToolbar) { insetsParams ->
                    insetsParams.view.updatePadding(top = insetsParams.initialPadding.top + insetsParams.topInset)
                    insertLinkSv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMargins(bottom = insetsParams.bottomInset)
                    }
                }
            }
        }

        // This throws if the fragment was created without arguments or without a link kind. Any
        // kind other than URL gets the streaming hint.
        val linkType = requireArguments().getSerializable(LINK_TYPE) as LinkKind
        binding.linkInputLayout.hint = getString(
            if (linkType == LinkKind.URL) R.string.paste_url else R.string.paste_url_for_streaming
        )

        // When no link was passed, the field stays empty.
        requireArguments().getString(LINK)?.apply {
            binding.linkEditText.setText(this)
        }
    }

    override fun onViewReady() {
        binding.insertLinkSaveTv.setOnClickListener {
            // The current text is sent even when it is empty, and the link kind is passed back
            // unchanged from the arguments.
            i_2.j(
                bundleOf(
                    ARG_INSERT_LINK to binding.linkEditText.text.toString(),
                    ARG_INSERT_LINK_TYPE to requireArguments().getSerializable(LINK_TYPE)
                ),
                this,
                RESULT_INSERT_LINK
            )
            // The result is handed off before the screen exits.
            onBackPressed()
        }

        // The back button leaves without sending any result.
        binding.insertLinkBackBtn.setOnClickListener { viewModel.router.exit() }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, including when it exits after a save.
        hideKeyboard()
    }

}
