package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

/**
 * Separates this binding from others of its type; visible at runtime to injectors.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserMessagesGson
