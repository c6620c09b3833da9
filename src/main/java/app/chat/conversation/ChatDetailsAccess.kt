package app.chat.conversation

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import o.chappme.chapp.android.databinding.FragmentChatDetailsBinding

// The names under which the 1:1 chat screen's event handler reads its views and builds its
// dialog listeners.

internal val FragmentChatDetailsBinding.messagesRecycler: RecyclerView get() = chatDetailsRv

/** Moves the list to the given position at once. */
internal fun RecyclerView.e0(position: Int) = scrollToPosition(position)

/** The delete dialog's checkbox listener for the Kotlin handler's Ref: the Java listener's holder, copied into it. */
internal fun MultiChoiceClickListener(type: Int, deleteForAll: Ref.BooleanRef) =
    DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->
        val holder = vf.t()
        MultiChoiceClickListener(type, holder).onClick(dialog, which, isChecked)
        deleteForAll.element = holder.t
    }

/** The delete dialog's OK listener for the Kotlin handler's Ref, which it reads at the click. */
internal fun DeleteMessageClickListener(fragment: ChatDetailsFragment, messageId: String, deleteForAll: Ref.BooleanRef) =
    DialogInterface.OnClickListener { dialog, which ->
        val holder = vf.t()
        holder.t = deleteForAll.element
        DeleteMessageClickListener(fragment, messageId, holder).onClick(dialog, which)
    }

/**
 * A new page set into the list; it suspends until the next page set replaces it. Each write to the
 * chat brings a new page set, and paging drops the changes of one that the next replaces while it
 * is still being compared (a send or an edit writes several times in a row): the list would keep
 * the old count and meet rows that are no longer there. So once replaced, the list takes the
 * adapter's rows as they are.
 */
internal suspend fun app.spacing.ChatMessageAdapter.submitList(messages: androidx.paging.PagingData<app.chat.mapping.ChatListItem>) {
    submitData(messages)
    notifyDataSetChanged()
}

/** The view the screen's fade animator (MultiAnimatorUpdateListener kind 0) fades: the empty-chat picture. */
internal val FragmentChatDetailsBinding.fadingView: android.view.View get() = chatDetailsEmptyChatImg
