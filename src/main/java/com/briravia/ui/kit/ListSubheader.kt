package com.briravia.ui.kit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutListSubheaderBinding

/**
 * 항목 헤더 목록 그룹 뷰 (List subheader)
 *
 * 설정 항목 등의 섹션을 구분 짓기 위해 사용하는 헤더 뷰입니다.
 *
 * ### Usage
 *
 * ``` xml
 *  <com.briravia.ui.kit.ListSubheader
 *      android:id="@+id/section_subheader"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      app:listSubheaderActionOn="true"
 *      app:listSubheaderBackground="@color/color_surfaceVariant"
 *      app:listSubheaderTextContent="Genres" />
 * ```
 */
class ListSubheader : ConstraintLayout {

    // region Field
    private lateinit var viewBinding: LayoutListSubheaderBinding
    // endregion Field

    // region Constructor
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defIntStyle: Int) : super(
        context,
        attributeSet,
        defIntStyle
    ) {
        init(attributeSet)
    }
    // endregion Constructor

    // region Init
    private fun init(attributeSet: AttributeSet?) {
        // Inflating with this view as root puts the layout's views directly inside this
        // ConstraintLayout; it has to run before the attribute block, which writes to the bound
        // views.
        viewBinding = LayoutListSubheaderBinding.inflate(LayoutInflater.from(context), this)

        // Init with attributes
        context.obtainStyledAttributes(attributeSet, R.styleable.ListSubheader).apply {
            // When the attribute is absent, the background falls back to color_background.
            var headerBackgroundColor =
                getColor(
                    R.styleable.ListSubheader_listSubheaderBackground,
                    ContextCompat.getColor(context, R.color.color_background)
                )
            var sectionTitleContent =
                getString(R.styleable.ListSubheader_listSubheaderTextContent)
            // The action group is shown unless the attribute is explicitly false.
            var checkinListActionOn =
                getBoolean(R.styleable.ListSubheader_listSubheaderActionOn, true)

            // Construct
            recycle() // releases the TypedArray so it can be reused
            // Every attribute was copied into a local before recycle(), so the TypedArray is not
            // read after it is released.
            setBackgroundColor(headerBackgroundColor)
            viewBinding.listSubheaderTextviewContent.text = sectionTitleContent
            setActionOn(checkinListActionOn)
        }
    }
    // endregion Init

    // region Ext Fun
    /**
     * 배경 리소스 설정
     *
     * @param resId 배경 리소스 아아디
     */
    fun setBackground(@DrawableRes resId: Int) {
        setBackgroundResource(resId)
    }

    /**
     * 제목 컨텐츠 문자열 설정
     *
     * @param contentId 컨텐츠 String reource id
     */
    fun setSubheaderContent(@StringRes contentId: Int) {
        viewBinding.listSubheaderTextviewContent.text = resources.getString(contentId)
    }

    /**
     * 제목 컨텐츠 변경
     *
     * @param content 컨텐츠 문자열
     */
    fun setSubheaderContent(content: String) {
        viewBinding.listSubheaderTextviewContent.text = content
    }

    /**
     * **Action** item 그룹을 표시합니다.
     *
     * @param actionOn 설정 여부
     */
    fun setActionOn(actionOn: Boolean) {
        if (actionOn) {
            viewBinding.listSubheaderActionGroup.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden action group takes no layout space.
            viewBinding.listSubheaderActionGroup.visibility = View.GONE
        }
    }

    /**
     * 사용자 정의 action view를 추가합니다.
     *
     * @param view Action view
     */
    fun addActionView(view: View?) {
        // A null view is ignored, so callers can pass an optional view without checking it first.
        if (view == null) return
        viewBinding.listSubheaderActionGroup.addView(view)
    }
    // endregion Ext Fun
}
