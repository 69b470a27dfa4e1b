/*
 * Builds an item's view binding from a layout id, parent container and reader.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.io.Serializable

interface ItemViewProducer : Serializable {
    fun constructItemView(reader: BaseReader, container: ViewGroup, layoutId: Int): ViewBinding
}
