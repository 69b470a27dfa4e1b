/*
 * A header row built on ConstraintLayout that inflates its own layout and fills an icon, a title,
 * a subtitle and an action group from XML attributes or setters. Every constructor runs init,
 * which creates the binding and applies the attributes. Every public method reads the lateinit
 * binding, so it works only after construction. Callers can show or hide each part afterward. They
 * can also append buttons or other views to the action group, which setFlatButtonText later scans
 * to relabel FlatButton children.
 */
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
import androidx.core.view.get
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutSectionTitleBinding

/**
 * 섹션 타이틀 컴포넌트
 * - 아이콘, 타이틀, 서브타이틀, 액션 버튼 구성
 */
class SectionTitle : ConstraintLayout {

    /**
     * Passes a null attribute set, so every attribute read in init uses its default value.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        init(attributeSet)
    }

    /**
     * Assigned first thing in init. Any access before that throws.
     */
    private lateinit var viewBinding: LayoutSectionTitleBinding
    private var hasAddFlatButton = false

    private fun init(attributeSet: AttributeSet?) {
        // Passing this as the parent attaches the inflated views directly under this layout.
        viewBinding = LayoutSectionTitleBinding.inflate(LayoutInflater.from(context), this)

        val attribute = context.obtainStyledAttributes(attributeSet, R.styleable.SectionTitle)

        // When the attribute is absent, the icon background uses color_systemYellow. The resolved
        // color int goes straight to the decor view, without the resource lookup in
        // setIconBackground.
        val iconBackgroundColor = attribute.getColor(R.styleable.SectionTitle_sectionTitleIconBackground, ContextCompat.getColor(context, R.color.color_systemYellow))
        val icon = attribute.getDrawable(R.styleable.SectionTitle_sectionTitleIcon)
        // By default the icon starts hidden, while the subtitle and the action group start shown.
        val isIconOn = attribute.getBoolean(R.styleable.SectionTitle_sectionTitleIconOn, false)

        val titleContent = attribute.getString(R.styleable.SectionTitle_sectionTitleContent)

        val isSubtitleOn = attribute.getBoolean(R.styleable.SectionTitle_sectionTitleSubtitleOn, true)
        val subTitleTxt = attribute.getString(R.styleable.SectionTitle_sectionTitleSubtitleContent)

        val isActionGroupOn = attribute.getBoolean(R.styleable.SectionTitle_sectionTitleActionOn, true)

        // With false, the title gets the Title appearance and bold sans-serif. With true, it gets
        // Headline and sans-serif-medium.
        val styleTypes = attribute.getBoolean(R.styleable.SectionTitle_isSmallStyle, false)

        applyStyle(styleTypes)
        setIconOn(isIconOn)
        viewBinding.sectionTitleImageviewDecor.setIconBackground(iconBackgroundColor)
        viewBinding.sectionTitleImageviewDecor.setImageDrawable(icon)
        viewBinding.sectionTitleTextviewTitle.text = titleContent
        viewBinding.sectionTitleTextviewSubtitle.text = subTitleTxt

        setSubtitleOn(isSubtitleOn)
        setActionGroupOn(isActionGroupOn)
        // Recycled only after every attribute has been read. The TypedArray must not be touched
        // afterward.
        attribute.recycle()
    }

    /**
     * The text appearance is applied first because setTextAppearance can replace the typeface from
     * the style. Setting the typeface afterward keeps the explicit choice.
     */
    fun applyStyle(isSmallStyle: Boolean) {
        if (isSmallStyle) {
            viewBinding.sectionTitleTextviewTitle.setTextAppearance(context, R.style.Headline)
        } else {
            viewBinding.sectionTitleTextviewTitle.setTextAppearance(context, R.style.Title)
        }

        if (isSmallStyle) {
            viewBinding.sectionTitleTextviewTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            viewBinding.sectionTitleTextviewTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        }
    }

    /**
     * Takes a color resource id, not a color int, and resolves it against this view's context.
     */
    fun setIconBackground(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        viewBinding.sectionTitleImageviewDecor.setIconBackground(color)
    }

    /**
     * If the resource lookup returns null, the current icon stays unchanged.
     */
    fun setDecorIcon(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        if (drawable != null) {
            viewBinding.sectionTitleImageviewDecor.setImageDrawable(drawable)
        }
    }

    fun setTitleContent(content: String?) {
        viewBinding.sectionTitleTextviewTitle.text = content
    }

    /**
     * GONE also removes the title's space from the layout, so neighbouring views can shift.
     */
    fun setTitleOn(showTitle: Boolean) {
        if (showTitle) {
            viewBinding.sectionTitleTextviewTitle.visibility = VISIBLE
        } else {
            viewBinding.sectionTitleTextviewTitle.visibility = GONE
        }
    }

    fun setSubtitleOn(showSubTitle: Boolean) {
        if (showSubTitle) {
            viewBinding.sectionTitleTextviewSubtitle.visibility = VISIBLE
        } else {
            viewBinding.sectionTitleTextviewSubtitle.visibility = GONE
        }
    }

    /**
     * The CharSequence overload keeps any spans. The String? overload below accepts null.
     */
    fun setSubtitleContent(charSequence: CharSequence) {
        viewBinding.sectionTitleTextviewSubtitle.text = charSequence
    }

    fun setSubtitleContent(content: String?) {
        viewBinding.sectionTitleTextviewSubtitle.text = content
    }

    fun setIconOn(showIconOn: Boolean) {
        if (showIconOn) {
            viewBinding.sectionTitleImageviewDecor.visibility = VISIBLE
        } else {
            viewBinding.sectionTitleImageviewDecor.visibility = GONE
        }
    }

    fun setActionGroupOn(isActionGroupOn: Boolean) {
        if (isActionGroupOn) {
            viewBinding.sectionTitleActionGroup.visibility = VISIBLE
        } else {
            viewBinding.sectionTitleActionGroup.visibility = GONE
        }
    }

    /**
     * Checks only the direct children of the action group and gives every FlatButton among them
     * the same text. Other views are skipped, and an empty group does nothing.
     */
    fun setFlatButtonText(text: String) {
        for (i in 0 until viewBinding.sectionTitleActionGroup.childCount) {
            if (viewBinding.sectionTitleActionGroup[i] is FlatButton) {
                (viewBinding.sectionTitleActionGroup[i] as FlatButton).text = text
            }
        }
    }

    /**
     * A null view is ignored.
     */
    fun addActionView(child: View?) {
        if (child == null) return
        if (child.layoutParams is MarginLayoutParams) {
            child.requestLayout()
        }
        viewBinding.sectionTitleActionGroup.addView(child)
    }

    fun getActionViewGroup(): ViewGroup = viewBinding.sectionTitleActionGroup

    /**
     * The layout is inflated against the action group with attachToRoot false, so it gets that
     * group's layout params but is added only at the explicit addView below. A click listener is
     * always set, and it calls onClick only when one was given. The returned button can be
     * configured further.
     */
    fun addFlatButton(text: String, onClick: (() -> Unit)? = null): FlatButton {
        val button = LayoutInflater.from(context).inflate(R.layout.layout_flat_button, viewBinding.sectionTitleActionGroup, false) as FlatButton
        button.text = text
        button.isAllCaps = false
        button.setOnClickListener { onClick?.invoke() }
        viewBinding.sectionTitleActionGroup.addView(button)
        hasAddFlatButton = true

        return button
    }

    fun addIconButton(@DrawableRes resIcon: Int): IconButton {
        // The icon is set before the button is added. The 16dp end margin applies only when the
        // inflated params support margins.
        val button = LayoutInflater.from(context).inflate(R.layout.layout_icon_button, viewBinding.sectionTitleActionGroup, false) as IconButton
        button.setIconResource(resIcon)
        (button.layoutParams as? MarginLayoutParams)?.marginEnd = MiscUtils.dpToPx(context, 16f).toInt()

        viewBinding.sectionTitleActionGroup.addView(button)
        return button
    }
}
