package com.briravia.ui.kit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutSearchBarBinding

/**
 * Search field with a clear button at the end; the button shows only while there is text.
 */
class SearchBar : LinearLayout {

    private lateinit var viewBinding: LayoutSearchBarBinding

    private var onSubmitSearch: (() -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(context, attributeSet, defStyleInt) {
        this.init(attributeSet)
    }

    private fun init(attributeSet: AttributeSet?) {
        orientation = HORIZONTAL
        this.viewBinding = LayoutSearchBarBinding.inflate(LayoutInflater.from(context), this)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBar)
        attributes.getString(R.styleable.SearchBar_searchBarHint)?.let { viewBinding.searchBarEditText.hint = it }
        attributes.recycle()

        viewBinding.searchBarEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        viewBinding.searchBarEditText.setSingleLine()
        viewBinding.searchBarEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                onSubmitSearch?.invoke()
                true
            } else false
        }

        viewBinding.searchBarEndIcon.setIconResource(R.drawable.vector_ic_close)
        viewBinding.searchBarEndIcon.visibility = View.GONE
        viewBinding.searchBarEndIcon.setOnClickListener {
            viewBinding.searchBarEditText.setText("")
        }
        viewBinding.searchBarEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewBinding.searchBarEndIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    fun getSearchString(): String = viewBinding.searchBarEditText.text?.toString() ?: ""

    fun setText(text: String) {
        viewBinding.searchBarEditText.setText(text)
    }

    /**
     * Sets the text and puts the cursor after it.
     */
    fun setSearchString(text: String) {
        viewBinding.searchBarEditText.setText(text)
        viewBinding.searchBarEditText.setSelection(viewBinding.searchBarEditText.length())
    }

    fun setOnSubmitSearch(listener: () -> Unit) {
        onSubmitSearch = listener
    }

    fun addTextChangeListener(watcher: TextWatcher) {
        viewBinding.searchBarEditText.addTextChangedListener(watcher)
    }

    fun updateSearchHint(@StringRes hint: Int) {
        viewBinding.searchBarEditText.setHint(hint)
    }

    fun requestClearFocus() {
        viewBinding.searchBarEditText.clearFocus()
    }

    /**
     * Moves the focus into the field and gives it back, for callers that open the keyboard on it.
     */
    fun focusView(): AppCompatEditText {
        viewBinding.searchBarEditText.requestFocus()
        return viewBinding.searchBarEditText
    }
}
