/*
 * Shows or hides the chat list's shared placeholder from a Boolean stream and fills it with a
 * work-profile prompt. Each change rewrites every property, so nothing set by the other
 * placeholder observers stays behind.
 */
package app.chat.list

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import o.chappme.chapp.android.R

class BusinessPlaceholderObserver<T>(
    private val fragment: ChatsFragment
) : Observer<Boolean> {

    override fun onChanged(shouldShow: Boolean) {
        fragment.binding.placeholder.apply {
            visibility =
                if (shouldShow) View.VISIBLE else View.GONE
            setSubtitle("", false)
            setTitle(fragment.getString(R.string.you_dont_have_a_work_profile))
            setActionButton(
                buttonText = fragment.getString(R.string.create),
                fillButton = true
            )
            setImage(R.drawable.ic_placeholder_access_to_contacts)
            // After the listener is set, the BELOW rule is removed so the placeholder is not
            // anchored under the divider. The cast needs a RelativeLayout parent.
            setActionClickListener(
                CreateFromProfileAction(fragment)
            )
            (layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.BELOW)
        }
    }

}
