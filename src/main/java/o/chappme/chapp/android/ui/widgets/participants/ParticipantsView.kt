/*
 * Shows participant avatars in three round cards that init builds and hides up front.
 * setParticipants shows and binds cards from the start of the list and hides the rest. onMeasure
 * and onLayout both put card i at i times avatarShift past the left padding, so the cards overlap
 * in a row. The measured width ends at the right edge of the last shown card.
 */
package o.chappme.chapp.android.ui.widgets.participants

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.profile.model.ProfileAvatarData
import app.ui.AndroidUtils
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView

class ParticipantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Gap between the left edges of neighbouring cards. A value below the 32dp card width makes
     * them overlap.
     */
    private val avatarShift = AndroidUtils.getDimenPixelOffset(
        context, R.dimen.participant_avatar_shift)

    init {
        // 0..2 is inclusive, so three cards are made, which caps how many participants
        // setParticipants can show.
        for (i in 0..2) {
            val cardView = createCardView(context)
            val avatarView =
                PersonAvatarImageView(context).apply {
                    layoutParams =
                        LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    val padding = AndroidUtils.getDimenPixelOffset(context,
                        R.dimen.participant_avatar_padding)
                    setPadding(padding, padding, padding, padding)
                    setBackgroundColor(AndroidUtils.getColor(context, R.color.colorSystemBeige2))
                }
            cardView.addView(avatarView)
            this.addView(cardView)
            // The cards start hidden, so before setParticipants runs the view measures to just its
            // padding.
            cardView.visibility = View.GONE
        }
    }

    private fun createCardView(context: Context): CardView =
        CardView(context).apply {
            clipChildren = false
            clipToPadding = false
            // A 16dp radius on a 32dp square card rounds it into a circle.
            radius = AndroidUtils.dpToPxFloat(context, 16)
            // All cards share this elevation, so they draw in child order and each later card
            // covers the one before it.
            cardElevation = AndroidUtils.dpToPxFloat(context, 5)
            setCardBackgroundColor(
                AndroidUtils.getColor(context, R.color.colorBackgroundPrimary))
            layoutParams = LayoutParams(
                AndroidUtils.dpToPx(context, 32),
                AndroidUtils.dpToPx(context, 32)
            )
        }

    fun setParticipants(listOfParticipants: List<ProfileAvatarData>) {
        // Card i gets participant i. With an empty list, lastIndex is -1 and every card is hidden.
        // The shown cards are always a leading run, which the index-based offsets in onLayout rely
        // on.
        for (i in 0 until childCount) {
            if (listOfParticipants.lastIndex >= i) {
                getChildAt(i).visibility = View.VISIBLE
                // The casts below assume the structure from init: each child is a card whose first
                // child is a PersonAvatarImageView.
                val participant = listOfParticipants[i]
                (getChildAt(i) as ViewGroup).getChildAt(0)
                    .let {
                        (it as PersonAvatarImageView)
                            .bind(participant.url, participant.letterFrom,
                                participant.idEntity, participant.isDeleted)
                    }
            } else {
                getChildAt(i).visibility = View.GONE
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Avatars overlap, each one shifted horizontally by avatarShift
        for (i in 0 until childCount) {
            getChildAt(i).also {
                val childWidth = it.measuredWidth
                val childHeight = it.measuredHeight

                // The offset counts child index, not shown cards. For example, with a 20px shift,
                // card 2 starts 40px right of the left padding.
                val childLeft: Int = paddingLeft + i * avatarShift
                val childTop: Int = paddingTop
                it.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Hidden cards are skipped. The width update below simplifies to i * avatarShift +
            // measuredWidth: 64px cards with a 20px shift give 64 for one card and 84 for two.
            if (child.visibility != View.GONE) {
                // The parent's specs size only the children; the view's own size below is not
                // clamped to them.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

                // Width ends at the right edge of the last visible, shifted child
                maxWidth += child.measuredWidth - (maxWidth - i * avatarShift)
                // Height comes from the last shown card, not the tallest, though all cards are
                // built at 32dp.
                maxHeight = child.measuredHeight
            }
        }

        // With no card shown, the size is just the padding.
        maxWidth += paddingStart + paddingEnd
        maxHeight += paddingTop + paddingBottom

        val width: Int = maxWidth
        val height: Int = maxHeight

        setMeasuredDimension(width, height)
    }

}
