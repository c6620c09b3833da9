/*
 * Turns each event emitted for the chat details screen into a UI action on the fragment it was
 * built with, such as a dialog, a call on the message list, a toast, opening a file or a call on a
 * view model. The class is itself a function of ValueHolder, so it can be passed wherever such a
 * callback is expected. invoke chooses a branch by the event's runtime type. The when has no else
 * branch, so an event of any other type does nothing. Every branch works through the fragment's
 * context, binding, adapter, dialogs or view models.
 */
package app.chat.conversation

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.ErrorMessageHelper
import app.livedata.ValueHolder
import app.ui.AndroidUtils
import app.util.UiHelpers
import app.utils.MediaUtils
import kotlin.jvm.internal.Ref
import o.chappme.chapp.android.R
import java.io.File

class ChatEventHandler(private val fragment: ChatDetailsFragment) : (ValueHolder<out Any>) -> Unit {
    override fun invoke(event: ValueHolder<out Any>) {
        when (event) {
            is DeleteMessageEvent -> {
                val messageId = event.messageId
                val isMine = event.isMine
                val fullName = event.fullName
                // Holds the delete-for-everyone choice and starts false, so the box is unchecked.
                // The same BooleanRef goes to both the checkbox listener and the OK listener, so
                // any value the first writes into it is what the second reads.
                val deleteForAll = Ref.BooleanRef()
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(fragment.context, R.style.ChappDialogsStyle)
                )
                builder.setTitle(fragment.getString(R.string.delete_message))
                // Only your own messages get the checkbox. For any other message deleteForAll
                // stays false when OK is pressed.
                if (isMine) {
                    builder.setMultiChoiceItems(
                        arrayOf(fragment.getString(R.string.delete_for_format, fullName)),
                        booleanArrayOf(deleteForAll.element),
                        MultiChoiceClickListener(0, deleteForAll)
                    )
                }
                // A null listener makes Cancel just dismiss the dialog, and nothing is deleted.
                builder.setNegativeButton(fragment.getString(R.string.cancel), null)
                builder.setPositiveButton(
                    fragment.getString(R.string.ok),
                    DeleteMessageClickListener(fragment, messageId, deleteForAll)
                )
                builder.show()
            }

            is DismissEvent -> fragment.hideEmptyPlaceholder()
            is ScrollToMessageEvent -> {
                val messagePosition = event.messagePosition
                fragment.binding.messagesRecycler.e0(messagePosition)
            }

            is ScrollToBottomEvent -> {
                val isMyMessage = event.isMyMessage
                if (!isMyMessage) {
                    val layoutManager = fragment.binding.messagesRecycler.layoutManager
                    val firstItCompletelyVisiblePosition =
                        (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // e0(0) is called only when the list is already near the start. For example, a
                    // first fully visible position of 1 calls it. A position of 2 calls it only
                    // when the item at position 1 has view type 16 or 15. A position of 5 leaves
                    // the list alone. Because && binds tighter than ||, the view type check
                    // applies only to the position 2 case.
                    if (firstItCompletelyVisiblePosition == 1 ||
                        firstItCompletelyVisiblePosition == 2 &&
                        fragment.messagesAdapter.getItemViewType(1).let { it == 16 || it == 15 }
                    ) {
                        fragment.binding.messagesRecycler.e0(0)
                    }
                } else {
                    // For the user's own message e0(0) is called wherever the list currently is.
                    fragment.binding.messagesRecycler.e0(0)
                }
            }

            is AccountTypeSelectedEvent -> {
                val accountTypeLayout = event.accountType
                fragment.mainViewModel.setAccountType(accountTypeLayout)
            }

            is OpenDocFileEvent -> {
                val filePath = event.filePath
                // Starts from the event's type. It is replaced below when MediaUtils returns a
                // non-null type for the file's Uri. It is kept when there is no context, no
                // content resolver or no result.
                var mimeType: String = event.mimeType

                fragment.context?.run {
                    applicationContext
                        ?.contentResolver
                        ?.run {
                            MediaUtils.getMimeType(this, Uri.fromFile(File(filePath)))
                                ?.let { mimeType = it }
                        }
                }

                when {
                    // An empty type means neither source supplied one, so the user only gets a
                    // toast and no file is opened.
                    mimeType.isEmpty() -> fragment.getString(R.string.unable_open_file_type)
                        .also { UiHelpers.showFragmentToast(fragment, it) }

                    else -> {
                        // Installing an APK needs the permission to install unknown apps
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            mimeType == "application/vnd.android.package-archive" &&
                            fragment.context?.applicationContext?.packageManager
                                ?.canRequestPackageInstalls() == false
                        ) {
                            val builder =
                                AlertDialog.Builder(
                                    ContextThemeWrapper(
                                        fragment.context,
                                        R.style.ChappDialogsStyle
                                    )
                                )
                            builder.apply {
                                setTitle(fragment.getString(R.string.app_name))
                                setMessage(fragment.getString(R.string.apk_restricted))
                                setPositiveButton(
                                    fragment.getString(R.string.settings),
                                    DialogDismissClickListener(
                                        fragment,
                                        0
                                    )
                                )
                                setNegativeButton(fragment.getString(R.string.cancel), null)
                                show()
                            }
                            // This returns from invoke itself, so the file is not opened while the
                            // permission is missing, and the dialog is the only result.
                            return
                        }
                        // A missing file is skipped silently with no toast. A null activity also
                        // skips opening.
                        if (File(filePath).exists()) {
                            fragment.activity
                                ?.let { AndroidUtils.openFile(it, filePath, mimeType) }
                        }
                    }
                }
            }

            is ShowErrorMessageEvent -> ErrorMessageHelper.showErrorMessage(
                fragment.getMessageController(),
                event.errorMessage
            )

            is ResetEvent -> {
                fragment.viewModel.hasPendingUpdate = false
                // childFragmentManager ties the dialog to this fragment rather than to the
                // activity.
                fragment.attachmentDialog.show(fragment.childFragmentManager)
            }
        }
    }

}
