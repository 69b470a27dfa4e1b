/*
 * Callback taking two Int version arguments that ignores both and has no effect.
 */
package com.weldaren.inkr.reader.presenter.link

object AddDefaultInstallMediumPropertiesIntIntAction : (Int, Int) -> Unit {
    override fun invoke(newVersion: Int, oldVersion: Int) {
        // Intentionally does nothing.
    }
}
