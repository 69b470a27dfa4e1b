/*
 * Backs an error row for one chapter. It exposes an ERROR or RELOADING state as LiveData, and
 * reload forwards the chapter id to the optional callback.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.reader.R

class ErrorItemEmbedViewModel(
    application: Application,
    viewerInfo: ViewerInfo,
    chapterId: String,
    val error: Throwable,
    private val callback: ErrorItemCallback? = null,
) : ViewerChapterItemEmbedViewModel(application, viewerInfo, chapterId) {
    /**
     * Reports a fixed, persistent size for this item.
     */
    override val persistentSize: Boolean
        get() = true

    enum class State {
        ERROR, RELOADING
    }

    /**
     * The state starts as ERROR, so the first observer shows the error at once.
     */
    private val _viewState: MutableLiveData<State> = MutableLiveData<State>().apply {
        value = State.ERROR
    }

    val viewState: LiveData<State> = _viewState

    override fun layoutId(): Int {
        return R.layout.item_main_viewer_error
    }

    fun reload() {
        // postValue lets this be called from any thread. The state flips before the callback runs,
        // so the spinner appears while the reload is in progress.
        _viewState.postValue(State.RELOADING)
        callback?.reloadChapter(chapterId)
    }

    /**
     * This returns the item to ERROR, for example when a reload attempt fails again.
     */
    fun onError() {
        _viewState.postValue(State.ERROR)
    }
}
