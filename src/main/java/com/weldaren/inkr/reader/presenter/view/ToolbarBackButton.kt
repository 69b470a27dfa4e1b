/*
 * A ToolbarButton preset with the back vector drawable.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import com.weldaren.inkr.reader.R

class ToolbarBackButton(context: Context) : ToolbarButton(
    context,
    R.drawable.vector_ic_back
)
