package com.weldaren.inkr.reader.presenter.viewer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holder of the rewarded video offered when the viewer closes.
 */
class CloseViewerRewardedAdVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
