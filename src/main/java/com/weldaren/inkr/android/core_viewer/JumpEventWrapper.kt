/*
 * Pairs a target index with whether to jump with smooth scrolling.
 */
package com.weldaren.inkr.android.core_viewer

internal data class JumpEventWrapper(
    val index: Int,
    val smoothScroll: Boolean
)
