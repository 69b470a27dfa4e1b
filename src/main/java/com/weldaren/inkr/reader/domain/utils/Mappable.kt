/*
 * The default map always throws, naming the source and target classes; implementations must
 * override it for each conversion.
 */
package com.weldaren.inkr.reader.domain.utils

interface Mappable {
    fun <Type> map(clazzType: Class<Type>): Type? {
        throw Exception("Mapping from ${this::class.java.simpleName} to ${clazzType.simpleName} has not implement yet!")
    }
}
