/*
 * Receives the outcome of a title load: data on success, an empty result, or a nullable error.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel

interface LibraryTitlesFragmentCallback {
    fun onLoadTitlesSuccess(data: List<out LibraryDataModel>)
    fun onLoadTitlesEmpty()
    fun onLoadTitlesError(error: Throwable?)
}
