/*
 * Builds its content in code inside a RelativeLayout: a title, a hidden "main" label, then one
 * number TextView per added phone, each placed below the previous row or the title. phoneRows
 * records each row's view id, order, number and main flag, and it drives both that placement and
 * the rejection of duplicates. Marking a number as main moves the single shared label beside that
 * number's row and clears the flag on the former main row.
 */
package o.chappme.chapp.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import o.chappme.chapp.android.R

/**
 * title followed by one text row per phone number, the main number marked by a label
 * @link R.styleable.PhoneManagementView
 */
class PhoneManagementView @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs, 0) {

    // Equality and hash code cover all four fields, including the mutable order and isMain.
    class PhoneRow(
            val id: Int, var order: Int, val number: String, var isMain: Boolean) {
        override fun toString(): String {
            return "PhoneRow(id=$id, number=$number, isMain=$isMain, order=$order)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneRow) return false
            if (id != other.id) return false
            if (number != other.number) return false
            if (isMain != other.isMain) return false
            return order == other.order
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + number.hashCode()
            result = 31 * result + if (isMain) 1 else 0
            result = 31 * result + order
            return result
        }

    }

    // Read from attributes in init and applied when the title and number views are created;
    // assigning them later does not restyle views that already exist.
    var titleText: String
    var numberTextColor: Int
    var titleTextColor: Int


    // Generated per instance so RelativeLayout rules can point at the title and at the label.
    private val titleId: Int = generateViewId()
    private val mainLabelId: Int = generateViewId()
    private val phoneRows: ArrayList<PhoneRow> = ArrayList()

    companion object {
        // Serves as the default color when an attribute is missing (0 is fully transparent) and as
        // zero vertical padding for the label.
        private const val NO_VALUE = 0
    }

    init {
        val obtainedStyled = context.obtainStyledAttributes(attrs, R.styleable.PhoneManagementView)
        titleText = obtainedStyled.getString(2)
                ?: context.getString(R.string.phone_management)
        numberTextColor = obtainedStyled.getColor(0, NO_VALUE)
        titleTextColor = obtainedStyled.getColor(1, NO_VALUE)
        obtainedStyled.recycle()
        setBackgroundResource(R.color.colorBackgroundPrimary)
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        setPadding(padding, padding, padding, padding)
        layoutParams = lp

        //add title
        TextView(context, attrs, 0, R.style.Subtitle1).apply {
            // The title is added first so the first number row can be placed BELOW titleId.
            id = titleId
            this@PhoneManagementView.addView(this)
            text = titleText
            setTextColor(titleTextColor)
        }

        //add main label
        TextView(context, attrs, 0, R.style.Caption1).apply {
            // Created once, hidden and with no position rules; it is only shown and anchored when
            // a main number is added.
            id = mainLabelId
            setBackgroundResource(R.drawable.bg_green_label)
            setTextColor(ContextCompat.getColor(context, R.color.colorSystemGreen1))
            this@PhoneManagementView.addView(this)
            text = resources.getString(R.string.main)
            gravity = Gravity.CENTER
            setPadding(resources.getDimensionPixelSize(R.dimen.phone_management_label_horizontal_padding),
                    NO_VALUE,
                    resources.getDimensionPixelSize(R.dimen.phone_management_label_horizontal_padding),
                    NO_VALUE)
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.marginStart = resources.getDimensionPixelSize(R.dimen.phone_management_label_margin_left)
            layoutParams = lp
            visibility = View.GONE
        }
    }

    /** addPhoneNumber under the name the account page adds its phones by. */
    fun addPhone(number: String, isMain: Boolean) = addPhoneNumber(number, isMain)

    // Numbers are compared as exact strings, so a duplicate is ignored entirely, even a request to
    // make it main.
    fun addPhoneNumber(number: String, isMain: Boolean) {

        //no insertion of dup numbers
        if (phoneRows.any { it.number == number }) return

        val textId = generateViewId()
        // Each row goes below the last row added, e.g. with rows "A" (id 101) and "B" (id 102) a
        // third row gets BELOW 102.
        val refId = if (phoneRows.isEmpty()) titleId else phoneRows.last().id

        //numbers label itself
        TextView(context, null, 0, R.style.Subtitle1).apply {
            id = textId
            setTextColor(numberTextColor)
            // Left-to-right so the characters of a number keep their order in right-to-left
            // layouts.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            this@PhoneManagementView.addView(this)
            text = number
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.default_margin_top)
            lp.addRule(BELOW, refId)
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = lp
        }

        when {

            // Non-main numbers leave the label where it is; a main number always takes the label,
            // and the earlier main row loses its flag, so at most one row is main.
            isMain -> {
                when {
                    //check if main already exists
                    phoneRows.any { it.isMain } -> {
                        assignMainLabelConstraints(textId)
                        phoneRows.find { it.isMain }?.isMain = false
                    }
                    //only add if is inserted as main!
                    else -> {
                        assignMainLabelConstraints(textId)
                    }
                }
            }
        }

        //in both cases add as row with value
        phoneRows.add(PhoneRow(textId, phoneRows.size + 1, number, isMain))
    }

    // addRule replaces an earlier rule with the same verb, so each call moves the label off the
    // old main row and onto the new one, aligned with it vertically and placed at its end side.
    private fun assignMainLabelConstraints(textId: Int) {
        findViewById<TextView>(mainLabelId).apply {
            visibility = View.VISIBLE
            val lp = layoutParams as LayoutParams
            lp.addRule(ALIGN_TOP, textId)
            lp.addRule(ALIGN_BOTTOM, textId)
            lp.addRule(END_OF, textId)
        }
    }

}
