package com.weldaren.inkr.reader.presenter.utils

import android.content.Context
import com.briravia.ui.kit.utils.MiscUtils

class EpoxyModelUtils {
    companion object {
        /**
         * Example with screen width 1080, itemPadding 16 and preferWidth 300: one and two cells
         * stay too wide (at best 1032 / 2.7 = 382), then (1080 - 64) / 3.4 = 298 is returned.
         * Always ends, because the width shrinks as divide grows.
         */
        fun calculateHorizontalItemWidth(
            context: Context,
            preferWidth: Int,
            itemPadding: Int,
            minLastCellAccepted: Float = 0.4f,
            maxLastCellAccepted: Float = 0.7f,
            increaseNumber: Float = 0.05f
        ): Int {
            val screenSize = MiscUtils.getScreenSize(context)
            var divide = 1
            var lastCellRatio = minLastCellAccepted
            // Grow the visible fraction of the last cell, then the number of full cells,
            // until the item width no longer exceeds the preferred width
            while (true) {
                val nextDivide = divide + 1
                // Padding is counted once for each full cell plus once for the partly visible last
                // cell.
                val calculated =
                    ((screenSize.width - itemPadding * nextDivide) / (divide + lastCellRatio)).toInt()
                if (calculated <= preferWidth) {
                    return calculated
                }
                lastCellRatio += increaseNumber
                if (lastCellRatio > maxLastCellAccepted) {
                    lastCellRatio = minLastCellAccepted
                    divide = nextDivide
                }
            }
        }
    }
}
