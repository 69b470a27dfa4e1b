/*
 * Turns the repository's stream of downloading titles into a list of Epoxy models for the
 * downloading screen, exposed as LiveData. Each emission builds a header model with the title
 * count, then one row model per title. Every row carries five LiveData built from repository
 * flows, collected in a per-emission scope. The scope is cancelled when the next emission arrives,
 * so only the newest rows keep collecting.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy.DownloadingTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy.DownloadingTotalTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class DownloadingViewModel @Inject constructor(
    downloadingTitlesRepository: DownloadingTitlesRepository,
    downloadingTitleRepository: DownloadingTitleRepository
) : ViewModel() {

    // Scope of the current rows' LiveData; replaced on every emission
    private var rowScope: CoroutineScope? = null

    // A header with the title count, then one model per downloading title; empty on error or missing data
    val models: LiveData<List<DataBindingEpoxyModel>> = downloadingTitlesRepository.downloadingTitles()
        .map { result ->
            rowScope?.cancel()
            // The child Job is parented to the viewModelScope Job, so clearing the ViewModel also
            // cancels every row collection. Cancelling the previous scope one line above stops the
            // old rows without touching the outer stream.
            val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
            // The scope is stored before the error and null checks, so even an empty result
            // cancels the rows of the emission before it.
            rowScope = scope
            val items = arrayListOf<DataBindingEpoxyModel>()
            // An error emission yields an empty list, with no header, rather than keeping the
            // previous rows.
            if (result.status == DomainResult.Status.ERROR) return@map items
            val data = result.data ?: return@map items

            // The fixed id keeps the header as the same Epoxy item across emissions. For example,
            // three titles give a header showing 3 and four models in all.
            items.add(
                DownloadingTotalTitleEpoxyModel_()
                    .id("TOTAL_TITLE")
                    .numberOfDownloadingTitle(data.size)
            )

            // Each row's id is the title's id. Its LiveData map values off the main thread, and
            // mapLatest drops a mapping still running when a newer value arrives.
            data.forEach { downloadingTitle ->
                items.add(
                    DownloadingTitleEpoxyModel_()
                        .id(downloadingTitle.id)
                        .title(downloadingTitle)
                        .numberOfChapters(
                            downloadingTitleRepository.numOfChapters()
                                .mapLatest { it.toPresenter() }
                                .flowOn(Dispatchers.IO)
                                .asLiveData(scope)
                        )
                        .numberOfFailChapters(
                            downloadingTitleRepository.numOfFailedChapters()
                                .mapLatest { it.toPresenter() }
                                .flowOn(Dispatchers.IO)
                                .asLiveData(scope)
                        )
                        .status(
                            downloadingTitleRepository.status()
                                .mapLatest { it.toPresenter() }
                                .flowOn(Dispatchers.IO)
                                .asLiveData(scope)
                        )
                        .progress(
                            downloadingTitleRepository.progress()
                                .mapLatest { it.toPresenter() }
                                .flowOn(Dispatchers.IO)
                                .asLiveData(scope)
                        )
                        .remainingTime(
                            downloadingTitleRepository.remainingTime()
                                .mapLatest { it.toPresenter() }
                                .flowOn(Dispatchers.IO)
                                .asLiveData(scope)
                        )
                )
            }
            // The flowOn below makes this whole map block, including building the row flows, run
            // on the IO dispatcher.
            items
        }
        .flowOn(Dispatchers.IO).asLiveData(viewModelScope)
}
