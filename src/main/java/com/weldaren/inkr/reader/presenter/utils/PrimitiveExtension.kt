/*
 * Linearly remaps a float between ranges; 5 from 0..10 onto 0..100 gives 50.
 */
package com.weldaren.inkr.reader.presenter.utils

fun Float.remap(from1: Float, to1: Float, from2: Float, to2: Float) =
    from2 + (this - from1) * (to2 - from2) / (to1 - from1)
