/*
 * Lays out four EditText cells in a row, each limited to two characters, and exposes the PIN as
 * the concatenation of their texts, up to eight characters. Text, key and focus events from the
 * cells go to listener objects that receive this view, and the companion functions, which take the
 * view as an argument, move focus, clear cells and notify inputListener. Only the cells up to the
 * focused index are enabled, so input proceeds left to right. isSettingValue marks a fill done by
 * the value setter, so that fill is not reported as typing.
 */
package o.chappme.chapp.android.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import o.chappme.chapp.android.R
import pincode.PinCodeAdvanceRunnable
import pincode.PinCodeFocusListener
import pincode.PinCodeKeyListener
import pincode.PinCodeTextWatcher
import java.util.regex.Pattern
import kotlin.math.min

/**
 * pin code view with modified ui to accept pin
 */
class PinCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {

    /**
     * Receives the value with true from onTextChanged, or with false from the setter once the
     * value reaches limit.
     */
    var inputListener: ((String, Boolean) -> Unit)? = null
    var isSettingValue = false
    var focusedView: View? = null
    var isDeleting = false
    /**
     * The default of 8 equals four cells of two characters; a set value at least this long counts
     * as complete.
     */
    @JvmField var limit: Int = 8

    private val digitCount = 4 //4 cells
    private val editTexts : MutableList<EditText> = ArrayList()
    private var cellHeight: Float
    private var cellWidth: Float
    private val cellBackground = R.drawable.pin_cell_selector
    private var hint = ""
    private val filters = arrayOfNulls<InputFilter>(1)
    private val cellParams: LayoutParams

    private val keyListener = PinCodeKeyListener(this)
    private val focusListener = PinCodeFocusListener(this)

    companion object {

        private const val NO_VALUE = 0

        // Acts only when the delete key is released, and then returns true to consume the event;
        // every other key returns false.
        @JvmStatic
        fun onDeleteKey(
                nPin: PinCodeView,
                code: Int,
                event: KeyEvent
        ): Boolean {

            //consume events
            if (event.action == KeyEvent.ACTION_UP && code == KeyEvent.KEYCODE_DEL) {
                val index = nPin.getCurrentFocusIndex()
                // In a later cell that is empty, focus moves back one cell and the cell the index
                // came from is cleared, e.g. an empty cell 2 passes focus to cell 1. In the first
                // cell the delete only clears that cell.
                if (index > 0) {
                    nPin.isDeleting = true
                    if (nPin.editTexts[index].length()< 1) {
                        nPin.editTexts[index-1].requestFocus()
                    }
                    nPin.editTexts[index].setText("")
                } else {
                    if (nPin.editTexts[index].text.isNotEmpty()) {
                        nPin.editTexts[index].setText("")
                    }
                }
                return true
            }
            return false
        }

        // Two captured characters mean the focused cell is full, so an advance is posted 20 ms
        // later for cells 0 to 2, while the last cell never advances. Empty text clears the
        // focused cell, or cell 0 when no cell has focus.
        @JvmStatic
        fun onTextChanged(
                view: PinCodeView,
                capturedChars: CharSequence?,
        ) {
            if (capturedChars==null) {
                return
            }
            if (capturedChars.length==2) {
                if (view.focusedView != null) {
                    val index = view.getCurrentFocusIndex()
                    if (index < view.digitCount - 1) {
                        view.postDelayed(PinCodeAdvanceRunnable(view, index), 20)
                    }
                }
            } else if (capturedChars.isEmpty()) {
                var index = view.getCurrentFocusIndex()
                view.isDeleting = true

                //delete leading
                if (index == -1)
                    index = 0

                if (view.editTexts[index].text.isNotEmpty()) {
                    view.editTexts[index].setText("")
                }
            }
            //notify the listener for each filled cell
            for (i in 0 until view.digitCount) {

                //no text, break
                if (view.editTexts[i].text.isEmpty()) {
                    break
                }

                // Fires once per filled cell, counting from the start, so three filled cells give
                // three calls with the same value; it stops at the first empty cell and stays
                // silent while the setter runs.
                if (!view.isSettingValue) {
                    view.inputListener?.invoke(view.value, true)
                }
            }
            view.updateEnabledCells()
        }
    }

    init {
        removeAllViews()
        orientation = HORIZONTAL
        context.resources.getDimension(R.dimen.pin_code_text_size)
        cellHeight = context.resources.getDimension(R.dimen.pin_code_height)
        cellWidth = context.resources.getDimension(R.dimen.pin_code_width)
        filters[0] = InputFilter.LengthFilter(2)

        //initialize
        setWillNotDraw(false)
        // This params object is shared by every cell, so the gravity set on it below applies to
        // all four.
        cellParams = LayoutParams(cellWidth.toInt(), cellHeight.toInt())

        removeAllViews()
        editTexts.clear()
        for (i in 0 until digitCount) {
            val layout = LinearLayout(this.context)
            // A zero width with weight 1 gives each wrapper a quarter of the row.
            val cellMarginsParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            cellMarginsParams.weight = 1f
            layout.layoutParams = cellMarginsParams
            // A horizontal LinearLayout ignores a child's horizontal layout gravity: its own gravity centres the cell.
            layout.gravity = Gravity.CENTER_HORIZONTAL
            //edit text
            val cellEditText = EditText(this.context).apply {
                filters = this@PinCodeView.filters
                layoutParams = cellParams
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                cellParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                this.id = generateViewId()
                this.isCursorVisible = false
                this.setBackgroundResource(cellBackground)
                this.isClickable = false
                this.hint = this@PinCodeView.hint
                // Every touch except a move is consumed, so tapping a cell neither focuses it nor
                // places a cursor; focus moves only through code.
                setOnTouchListener { v, motionEvent ->
                    return@setOnTouchListener !(v != null && motionEvent!=null && motionEvent.action == MotionEvent.ACTION_MOVE)
                }
                tag = i.toString()
                inputType = InputType.TYPE_CLASS_NUMBER
                addTextChangedListener(PinCodeTextWatcher(this@PinCodeView))
                setOnKeyListener(keyListener)
                onFocusChangeListener = focusListener
                editTexts.add(this)
            }
            layout.addView(cellEditText)
            addView(layout)
        }
        setOnClickListener { focusFirstEmpty() }
        editTexts.first().postDelayed({
            focusFirstEmpty()
        }, 200)
        // No cell has focus yet, so the index is clamped from -1 to 0 and only the first cell
        // starts enabled.
        updateEnabledCells()
    }

    /**
     * The keyboard is forced up only when a cell is empty; when all four are filled the last cell
     * gets focus and the keyboard is not requested.
     */
    fun focusFirstEmpty() {
        var hasEmpty = false
        editTexts.firstOrNull { it.text.isEmpty() }?.let { editText ->
                editText.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                hasEmpty = true
        }
        if (!hasEmpty && editTexts.size>0) {
            editTexts.last().requestFocus()
        }
    }

    private fun getCurrentFocusIndex() = editTexts.indexOf(focusedView)

    /**
     * Cells are read in order, e.g. "12", "34", "" and "" give "1234".
     */
    var value: String
        get()= buildString {
                editTexts.forEach {
                    this.append(it.text.toString())
                }
            }
        set(value) {
        // Only digits pass, and any other character leaves the cells untouched; an empty string
        // matches and clears every cell.
        val numberRegex = Pattern.compile("[0-9]*")
        val match = numberRegex.matcher(value)
        if (!match.matches()){
            return
        }
        isSettingValue = true
        var focusItem = -1
        editTexts.forEachIndexed { index, editText ->
            if (value.length > 2 * index + 1) {
                // Cell i gets characters 2i and 2i+1 only when both exist, so a trailing odd digit
                // is dropped: "12345" fills "12" and "34", leaves cells 2 and 3 empty and sets
                // focusItem to 1.
                val stringValue = context.getString(R.string.concatenate,value[2 * index],value[2 * index + 1])
                editText.setText(stringValue)
                focusItem = index
            } else {
                editText.setText("")
                //not move focus
            }
        }
        // A value shorter than limit puts focus on the cell after the last filled one, clamped to
        // cell 3, so "12345" focuses cell 2. A complete value focuses cell min(limit - 1, 3) and
        // is reported with false.
        if (limit > 0) { //only focus the set value
            if (value.length < limit) {
                focusedView = editTexts[min(focusItem + 1, editTexts.size - 1)]
            } else {
                focusedView = editTexts[min(limit - 1, editTexts.size - 1)]
                inputListener?.invoke(value,false)
            }
            focusedView?.requestFocus()
        }
        isSettingValue = false
        updateEnabledCells()
    }

    /**
     * Enables cells 0 through the focused index and disables the rest, e.g. focus on cell 2
     * enables cells 0 to 2.
     */
    fun updateEnabledCells() {
        //get current edit text index
        val index = maxOf(getCurrentFocusIndex(), 0)
        for (i in editTexts.indices) {
            editTexts[i].isEnabled = i <= index
        }
    }

}
