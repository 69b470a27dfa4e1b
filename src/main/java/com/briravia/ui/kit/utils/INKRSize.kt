package com.briravia.ui.kit.utils

/**
 * Width and height in pixels.
 */
data class INKRSize(val width: Int, val height: Int)
