package com.weldaren.inkr.android.masterlist.view_model

import kotlin.reflect.KClass

/**
 * Typed access to a section payload's parameters by position.
 */
class PayloadParameters(private val params: List<Any?>) {

    /**
     * Throws if there is no parameter at index or it is not of the given type. A null parameter
     * comes back as it is (the summary section is given a null colour).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> elementAt(index: Int, clazz: KClass<T>): T {
        clazz.javaObjectType.cast(params[index])
        return (params as List<T>)[index]
    }
}
