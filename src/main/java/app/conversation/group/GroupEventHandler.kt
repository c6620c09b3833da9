/*
 * Turns one-shot UI events from the group conversation view model into actions on the details
 * fragment: scrolling the message list, confirming a deletion in a dialog, opening a downloaded
 * document, showing errors, or opening the attachment menu. Each event type has one branch, and
 * that branch reads the fragment's binding, adapter and view models directly. Adapter position 0
 * holds the newest message, so every scroll to the bottom targets 0. An event type with no branch
 * falls through and nothing happens.
 */
package app.conversation.group

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.livedata.ValueHolder
import app.ui.AndroidUtils
import app.util.UiHelpers
import app.utils.MediaUtils
import java.io.File
import kotlin.jvm.internal.Ref
import messages.MessageHelper
import o.chappme.chapp.android.R

class GroupEventHandler(private val fragment: GroupDetailsFragment) : (ValueHolder<out Any>) -> Unit {
    override fun invoke(valueHolder: ValueHolder<out Any>) {
        when (valueHolder) {
            is ScrollToBottomUiEvent -> {
                // The user's own message always brings the list to the newest item, wherever they
                // had scrolled.
                if (valueHolder.isMine) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                    return@invoke
                }
                val layoutManager =
                    fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Only jump to the newest message when the list already shows the bottom.
                val shouldScroll = when (firstItemPosition) {
                    // A first visible item of 1 means only the newest item is off screen. At 2,
                    // the list scrolls only when item 1 has view type 15 or 16. A first visible
                    // item of 5, for example, means the user is reading older messages, so the
                    // list stays put. Position 0, and the no-item result -1, also fall to false.
                    1 -> true

                    2 -> {
                        val previousItemViewType = fragment.adapter.getItemViewType(1)
                        previousItemViewType == 16 || previousItemViewType == 15
                    }

                    else -> false
                }
                if (shouldScroll) {
                    fragment.binding.recyclerView
                        .scrollToPosition(0)
                }
            }
            is ScrollToMessageUiEvent -> {
                // The position is an adapter index carried by the event, not a message id.
                fragment.binding.recyclerView
                    .scrollToPosition(valueHolder.messagePosition)
            }
            is DeleteMessageUiEvent -> {
                val messageId = valueHolder.messageId
                val isMine = valueHolder.isMine
                val fullName = valueHolder.fullName
                // Holds the "delete for everyone" checkbox state and starts unchecked. The choice
                // listener writes it and the OK listener reads it, so both dialog callbacks share
                // this one mutable flag.
                val ref = Ref.BooleanRef()
                ref.element = false
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        fragment.context,
                        R.style.ChappDialogsStyle
                    )
                )
                builder.setTitle(fragment.getString(R.string.delete_message))
                // Only the sender's own messages get the checkbox, so for anyone else's message
                // the flag is still false when OK is pressed.
                if (isMine) {
                    builder.setMultiChoiceItems(
                        arrayOf<CharSequence>(fragment.getString(R.string.delete_for_format, fullName)),
                        booleanArrayOf(ref.element),
                        DeleteForAllChoiceListener(ref)
                    )
                }
                builder.setPositiveButton(
                    fragment.getString(R.string.ok),
                    ConfirmDeleteListener(fragment, messageId, ref)
                )
                // A null listener makes Cancel just dismiss the dialog.
                builder.setNegativeButton(fragment.getString(R.string.cancel), null)
                builder.show()
            }
            is ShowErrorEvent -> (fragment.mainFlowViewModel.value).setAccountType(null)
            is OpenDocFileUiEvent -> {
                // Starts from the event's MIME type. It is replaced by the type MediaUtils
                // resolves from the file URI, but only when the context, application context and
                // resolver all exist and the result is non-null.
                var mimeType = valueHolder.mimeType
                val context: Context? = fragment.context
                if (context != null) {
                    val applicationContext = context.applicationContext
                    if (applicationContext != null) {
                        val importantContentResolver: ContentResolver? = applicationContext.contentResolver
                        if (importantContentResolver != null) {
                            val mime = MediaUtils.getMimeType(
                                importantContentResolver,
                                Uri.fromFile(File(valueHolder.filePath))
                            )
                            if (mime != null) {
                                mimeType = mime
                            }
                        }
                    }
                }
                // If both sources give an empty type, the user sees a toast and nothing is opened.
                if (!mimeType.isEmpty()) {
                    // From API 26 an app needs the per-app permission to install packages. If
                    // canRequestPackageInstalls is false, the user is sent to settings instead of
                    // the APK being opened.
                    if (Build.VERSION.SDK_INT >= 26
                        && mimeType == "application/vnd.android.package-archive"
                    ) {
                        val context1: Context? = fragment.context
                        val applicationContext = context1?.applicationContext
                        val packageManager: PackageManager? = applicationContext?.packageManager
                        if (packageManager != null && !packageManager.canRequestPackageInstalls()) {
                            val builder = AlertDialog.Builder(
                                ContextThemeWrapper(
                                    fragment.context,
                                    R.style.ChappDialogsStyle
                                )
                            )
                            builder.setTitle(fragment.getString(R.string.app_name))
                            builder.setMessage(fragment.getString(R.string.apk_restricted))
                            builder.setPositiveButton(
                                fragment.getString(R.string.settings),
                                OpenSettingsListener(fragment, 3)
                            )
                            builder.setNegativeButton(fragment.getString(R.string.cancel), null)
                            builder.show()
                            // Returns so the file isn't also opened behind the settings prompt.
                            return@invoke
                        }
                    }
                    // A missing file, or a fragment with no activity, is skipped without any
                    // message.
                    if (File(valueHolder.filePath).exists()) {
                        val activity: FragmentActivity? = fragment.activity
                        if (activity != null) {
                            AndroidUtils.openFile(
                                activity,
                                valueHolder.filePath,
                                mimeType
                            )
                        }
                    }
                } else {
                    UiHelpers.showFragmentToast(fragment, fragment.getString(R.string.unable_open_file_type))
                }
            }
            is ShowErrorMessageUiEvent -> {
                // The error text is shown through the fragment's message controller, not as a
                // toast.
                MessageHelper.show(fragment.getMessageController(), valueHolder.errorMessage)
            }
            is EmptyUiEvent -> {

                // Marks recording as stopped before the attachment menu is shown.
                fragment.viewModel.isRecording = false
                fragment.attachmentMenu.value.show(fragment.childFragmentManager)
            }

        }
    }


}
