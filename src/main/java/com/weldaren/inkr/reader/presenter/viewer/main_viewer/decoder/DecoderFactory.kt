/*
 * Contract for producing new decoder objects, where creation may fail with any of the declared
 * reflection exceptions.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder

import java.lang.reflect.InvocationTargetException

interface DecoderFactory<T> {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun make(): T
}
