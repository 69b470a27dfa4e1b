package com.weldaren.inkr.reader.domain.utils

/**
 * Annotation that marks a field of a data model as hidden.
 */
@Target(AnnotationTarget.FIELD)
annotation class Hidden
