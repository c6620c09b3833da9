/*
 * Drives the shared placeholder from ChatListViewModel.EmptyState. The show flag sets visibility,
 * and the title comes from the state's string resource. The button runs OpenAccountSettingsAction,
 * and the placeholder is anchored below the chatsDorlaRixDivider view.
 */
package app.chat.list

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import o.chappme.chapp.android.R

class EmptyStatePlaceholderObserver<T>(
    private val fragment: ChatsFragment
) : Observer<ChatListViewModel.EmptyState> {

    override fun onChanged(emptyState: ChatListViewModel.EmptyState) {
        fragment.binding.placeholder.apply {
            visibility = if (emptyState.show) View.VISIBLE else View.GONE
            setSubtitle("", false)
            setTitle(fragment.getString(emptyState.emptyPlaceholderTitleTextRes))
            // The empty label set here is replaced by the next call, so setActionButtonText must
            // come after setActionButton or the create_chat text is lost.
            setActionButton("", true)
            setActionButtonText(context.getString(R.string.create_chat))
            setImage(R.drawable.ic_empty_notifications)
            setActionClickListener(
                OpenAccountSettingsAction(fragment)
            )
            (layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                R.id.chatsDorlaRixDivider
            )
        }
    }

}
