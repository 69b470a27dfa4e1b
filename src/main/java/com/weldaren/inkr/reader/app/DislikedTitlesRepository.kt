package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

/**
 * Runtime qualifier distinguishing this binding from others that share its type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DislikedTitlesRepository
