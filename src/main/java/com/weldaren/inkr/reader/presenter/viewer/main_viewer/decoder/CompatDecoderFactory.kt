/*
 * Builds decoder instances of a given class by reflection. It calls the no-argument constructor
 * when no bitmap config is given. Otherwise it calls a constructor that takes a single
 * Bitmap.Config.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.decoder

import android.graphics.Bitmap

import java.lang.reflect.InvocationTargetException

class CompatDecoderFactory<T> @JvmOverloads constructor(
    private val clazz: Class<out T>,
    private val bitmapConfig: Bitmap.Config? = null
) : DecoderFactory<T> {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun make(): T {
        // For example, a config of ARGB_8888 looks up clazz's (Bitmap.Config) constructor, which
        // throws NoSuchMethodException if it is absent.
        return if (bitmapConfig == null) clazz.newInstance()
        else clazz.getConstructor(Bitmap.Config::class.java).newInstance(bitmapConfig)
    }
}
