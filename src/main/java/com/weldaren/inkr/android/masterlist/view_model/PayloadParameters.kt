package com.weldaren.inkr.android.masterlist.view_model

import kotlin.reflect.KClass

/**
 * Typed access to a section payload's parameters by position.
 */
class PayloadParameters(private val params: List<Any?>) {

    /**
     * Throws if there is no parameter at index or it is not of the given type.
     */
    fun <T : Any> elementAt(index: Int, clazz: KClass<T>): T {
        return clazz.javaObjectType.cast(params[index])
            ?: throw NullPointerException("Payload parameter $index is null")
    }
}
