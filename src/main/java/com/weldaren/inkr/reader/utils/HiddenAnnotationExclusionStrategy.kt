/*
 * Tells Gson to skip any class or field annotated with Hidden; which directions it covers depends
 * on how it is registered on a GsonBuilder.
 */
package com.weldaren.inkr.reader.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.weldaren.inkr.reader.domain.utils.Hidden

class HiddenAnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return clazz.getAnnotation(Hidden::class.java) != null
    }

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(Hidden::class.java) != null
    }
}
