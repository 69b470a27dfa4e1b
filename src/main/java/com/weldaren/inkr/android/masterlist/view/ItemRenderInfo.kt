/*
 * Grid position and span of one rendered item; all three default to zero.
 */
package com.weldaren.inkr.android.masterlist.view

data class ItemRenderInfo(
    val row: Int = 0,
    val column: Int = 0,
    val span: Int = 0
)
