/*
 * Holds the application object for entry-point lookups; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.weldaren.inkr.reader.utils

object HiltGlobal {
    lateinit var application: Any
}
