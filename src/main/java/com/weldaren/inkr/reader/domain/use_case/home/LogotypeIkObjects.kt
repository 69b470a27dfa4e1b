/*
 * CoroutineScope extension that starts two concurrent lookups through BuildHomeFeedUseCaseImpl,
 * for image ids and genre ids taken from the titles, and returns their deferred results without
 * awaiting them.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScope.logotypeIkObjects(
    impl: BuildHomeFeedUseCaseImpl,
    ikTitles: List<IKTitle>,
    isRemote: Boolean
): List<Deferred<List<ICDEntity>>> {
    // Images come first and genres second, so callers reading by index rely on this order.
    return listOf(
        async { impl.getIKObject(impl.getImagesIds(ikTitles), isRemote) },
        async { impl.getIKObject(impl.getGenreIds(ikTitles), isRemote) }
    )
}
