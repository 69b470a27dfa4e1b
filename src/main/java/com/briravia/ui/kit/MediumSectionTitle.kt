package com.briravia.ui.kit

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutSectionTitleMediumBinding

/**
 * 섹션 헤딩 뷰(Medium section title)
 *
 * ### Usage
 *
 * ``` xml
 *  <com.briravia.ui.kit.MediumSectionTitle
 *      android:id="@+id/checkin_section_library"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      app:mediumSectionTitleContent="Continue your journey"
 *      app:mediumSectionTitleIcon="@drawable/ic_deepend_24"
 *      app:mediumSectionTitleIconBackground="@color/color_systemPink"
 *      app:mediumSectionTitleIconOn="true"
 *      app:mediumSectionTitleSubtitleContent="Lorem ipsum dolor simet"
 *      app:mediumSectionTitleSubtitleOn="true" />
 * ```
 *
 * @see FlatButton
 * @see IconButton
 */
class MediumSectionTitle : ConstraintLayout {

    // region Field
    private lateinit var viewBinding: LayoutSectionTitleMediumBinding
    private var hasAddFlatButton = false
    // endregion Field

    // region Constructor
    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init(attributeSet)
    }
    // endregion Constructor

    // region Init
    private fun init(attributeSet: AttributeSet?) {
        viewBinding = LayoutSectionTitleMediumBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        // Init with attributes
        context.obtainStyledAttributes(attributeSet, R.styleable.MediumSectionTitle).apply {
            // When no icon background is given, it defaults to color_systemYellow.
            val sectionTitleIconBackgroundColor =
                getColor(
                    R.styleable.MediumSectionTitle_mediumSectionTitleIconBackground,
                    ContextCompat.getColor(context, R.color.color_systemYellow)
                )
            val sectionTitleIcon =
                getDrawable(R.styleable.MediumSectionTitle_mediumSectionTitleIcon)
            // The decor icon is hidden unless the attribute turns it on.
            val sectionTitleIconOn =
                getBoolean(R.styleable.MediumSectionTitle_mediumSectionTitleIconOn, false)
            val sectionTitleContent =
                getString(R.styleable.MediumSectionTitle_mediumSectionTitleContent)
            val sectionTitleSubtitleOn =
                getBoolean(R.styleable.MediumSectionTitle_mediumSectionTitleSubtitleOn, true)
            val sectionTitleSubtitleContent =
                getString(R.styleable.MediumSectionTitle_mediumSectionTitleSubtitleContent)
            // The action group is shown unless the attribute is explicitly false.
            val sectionTitleActionOn =
                getBoolean(R.styleable.MediumSectionTitle_mediumSectionTitleActionOn, true)
            val useSmallStyle =
                getBoolean(R.styleable.MediumSectionTitle_mediumIsSmallStyle, false)

            // Construct
            recycle() // releases the TypedArray so it can be reused

            // Set default style
            applyStyle(useSmallStyle)

            // Everything from here on reads only the locals captured above, because the TypedArray
            // has already been recycled.
            setIconOn(sectionTitleIconOn)

            viewBinding.sectionTitleImageviewDecor.setIconBackground(sectionTitleIconBackgroundColor)
            viewBinding.sectionTitleImageviewDecor.setImageDrawable(sectionTitleIcon)
            viewBinding.sectionTitleTextviewTitle.text = sectionTitleContent
            viewBinding.sectionTitleTextviewSubtitle.text = sectionTitleSubtitleContent
            // Subtitle visibility follows the subtitle text and the subtitle-on attribute: a null or
            // empty subtitle hides the view, and any text shows it unless the attribute is false.
            if (sectionTitleSubtitleContent.isNullOrEmpty()) setSubtitleOn(false) else setSubtitleOn(
                sectionTitleSubtitleOn
            )
            setActionGroupOn(sectionTitleActionOn)
        }
    }
    // endregion Init

    // region Ext Fun
    /**
     * 작은 크기의 뷰 속성 적용
     *
     * Medium section title에 사용된 텍스트 속성을 변경합니다.
     *
     * @param isSmallStyle
     */
    fun applyStyle(isSmallStyle: Boolean) {
        // The typeface is set after the text appearance so that the explicit typeface is the one
        // that applies.
        viewBinding.sectionTitleTextviewTitle.setTextAppearance(
            context,
            if (isSmallStyle) R.style.Headline else R.style.Title
        )
        // The small style uses Headline with a medium-weight sans-serif, and the default uses
        // Title with bold sans-serif.
        if (isSmallStyle) viewBinding.sectionTitleTextviewTitle.typeface =
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        else viewBinding.sectionTitleTextviewTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    /**
     * 아이콘 배경색 변경
     *
     * @param resId 색상 리소스 id
     */
    fun setIconBackground(@ColorRes resId: Int) {
        // The resource id is resolved to a color int, the same kind of value passed to the decor
        // view during init.
        val color = ContextCompat.getColor(context, resId)
        viewBinding.sectionTitleImageviewDecor.setIconBackground(color)
    }

    /**
     * 데코레이션 아이콘 이미지 변경
     *
     * @param resId 아이콘 리소스 id
     */
    fun setDecorIcon(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        // If getDrawable returns null, the current icon is left unchanged.
        drawable?.let { viewBinding.sectionTitleImageviewDecor.setImageDrawable(it) }
    }

    /**
     * 제목 컨텐츠 문자열 변경
     *
     * @param content 컨텐츠 문자열
     */
    fun setTitleContent(content: String?) {
        // A null content clears the title text.
        viewBinding.sectionTitleTextviewTitle.setText(content)
    }

    /**
     * 제목을 표시
     *
     * @param titleOn
     */
    fun setTitleOn(titleOn: Boolean) {
        if (titleOn) viewBinding.sectionTitleTextviewTitle.visibility = View.VISIBLE
        else viewBinding.sectionTitleTextviewTitle.visibility = View.GONE
    }

    /**
     * 설명문 표시
     *
     * @param subtitleOn
     */
    fun setSubtitleOn(subtitleOn: Boolean) {
        if (subtitleOn) viewBinding.sectionTitleTextviewSubtitle.visibility = View.VISIBLE
        else viewBinding.sectionTitleTextviewSubtitle.visibility = View.GONE
    }

    /**
     * 설명문 변경
     *
     * @param charSequence 설명 문자열
     */
    fun setSubtitleContent(charSequence: CharSequence) {
        viewBinding.sectionTitleTextviewSubtitle.text = charSequence
    }

    fun setSubtitleContent(content: String?) {
        viewBinding.sectionTitleTextviewSubtitle.setText(content)
    }

    /**
     * Icon decoration 표시
     *
     * @param iconOn
     */
    fun setIconOn(iconOn: Boolean) {
        viewBinding.sectionTitleImageviewDecor.visibility = if (iconOn) View.VISIBLE else View.GONE
    }

    /**
     * Action 그룹 표시
     *
     * @param actionGroupOn
     */
    fun setActionGroupOn(actionGroupOn: Boolean) {
        if (actionGroupOn) viewBinding.sectionTitleActionGroup.visibility = View.VISIBLE
        else viewBinding.sectionTitleActionGroup.visibility = View.GONE
    }

    /**
     * Flat button text 변경
     *
     * @param text 버튼 텍스트
     */
    fun setFlatButtonText(text: String) {
        // Every FlatButton in the action group gets the text, not only the first one; other child
        // types are left untouched.
        for (i in 0 until viewBinding.sectionTitleActionGroup.childCount) {
            if (viewBinding.sectionTitleActionGroup.getChildAt(i) is FlatButton) {
                val flatButton = viewBinding.sectionTitleActionGroup.getChildAt(i) as FlatButton
                flatButton.text = text
            }
        }
    }

    /**
     * 사용자 정의 action view를 추가합니다.
     *
     * @param view Action view
     */
    fun addActionView(view: View?) {
        if (view == null) return

        // 버튼 마진 수정
        val layoutParams = view.layoutParams
        // Margins are set only when the view already carries MarginLayoutParams. A view without
        // layout params is added unchanged. Each dp value is truncated by toInt(), so a 2.75 px
        // result becomes 2.
        val colMarginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
        colMarginParams?.apply {
            marginStart = MiscUtils.dpToPx(context, 8f).toInt()
            marginEnd = MiscUtils.dpToPx(context, 16f).toInt()
            view.requestLayout()
        }

        // layout에 적용
        viewBinding.sectionTitleActionGroup.addView(view)
    }

    /**
     * FlatButton을 추가합니다.
     *
     * ``` kotlin
     * sectionTitleMedium.addFlatButton("See all") {
     *     Toast.makeText(context, "Click", Toast.LENGTH_SHORT).show()
     * }
     * ```
     *
     * @param text 버튼 텍스트
     * @param onClick 클릭 리스너
     */
    fun addFlatButton(text: String, onClick: (() -> Unit)? = null): FlatButton {
        // 버튼 생성
        val button = LayoutInflater.from(context).inflate(
            R.layout.layout_flat_button,
            viewBinding.sectionTitleActionGroup,
            false
        ) as FlatButton

        // The button was inflated against the action group without being attached, so it carries
        // the group's layout params. It is added to the group only after it is configured.
        button.text = text
        button.setAllCaps(false)
        // The listener is set even when onClick is null; a click then does nothing.
        button.setOnClickListener { onClick?.invoke() }

        // layout에 적용
        viewBinding.sectionTitleActionGroup.addView(button)
        hasAddFlatButton = true

        // The button is returned so the caller can adjust it further, for example with
        // setFlatButtonText or its own listener.
        return button
    }

    /**
     * Add icon button
     *
     * @param resIcon Icon resource id
     * @return IconButton
     */
    fun addIconButton(@DrawableRes resIcon: Int): IconButton {
        // This uses the same inflate-then-add pattern as addFlatButton, but without the margin
        // changes that addActionView applies.
        val iconButton = LayoutInflater.from(context).inflate(
            R.layout.layout_icon_button,
            viewBinding.sectionTitleActionGroup,
            false
        ) as IconButton
        iconButton.setIconResource(resIcon)
        viewBinding.sectionTitleActionGroup.addView(iconButton)
        return iconButton
    }
    // endregion Ext Fun
}
