/*
 * Shows the free pricing panel for a chapter list: it inflates its layout into itself and exposes
 * three setters, for the free count text, the join button's click handler and the extra group's
 * visibility. Unlike the coin panel it has no setData, so callers set each part directly.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.ViewClickListener

class StoreChapterPricingFree : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Both constructors inflate the same layout, which every setter's findViewById call relies
        // on.
        View.inflate(context, R.layout.view_store_chapter_pricing_free, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_store_chapter_pricing_free, this)
    }

    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    fun setOnJoinClick(listener: ((View) -> Unit)?) {
        findViewById<SolidButton>(R.id.joinBtn).setOnClickListener(ViewClickListener(listener))
    }

    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).isVisible = visible
    }

}
