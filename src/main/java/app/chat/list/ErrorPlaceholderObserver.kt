/*
 * Turns an error message stream into the shared placeholder's lost-connection state. It shows a
 * filled retry button wired to RetryAction and anchors the placeholder below the divider.
 */
package app.chat.list

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import o.chappme.chapp.android.R

class ErrorPlaceholderObserver<T>(
    private val fragment: ChatsFragment
) : Observer<String> {

    override fun onChanged(errorMsg: String) {
        fragment.binding.placeholder.apply {
            // An empty string hides the placeholder and any other text shows it. The title is
            // still set to that string, so a hidden placeholder keeps an empty title.
            visibility =
                if (errorMsg.isNotEmpty()) View.VISIBLE else View.GONE
            setSubtitle("", false)
            setTitle(errorMsg)
            setActionButton(
                buttonText = fragment.getString(R.string.text_retry),
                fillButton = true
            )
            setImage(R.drawable.ic_lost_connection)
            setActionClickListener(
                RetryAction(fragment)
            )
            (layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                R.id.chatsDorlaRixDivider
            )
        }
    }

}
