package com.weldaren.inkr.reader.presenter.link

/**
 * Two-int callback that ignores both arguments, so invoking it has no effect.
 */
object ParseAdsIntIntAction : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // Intentionally does nothing.
    }
}
