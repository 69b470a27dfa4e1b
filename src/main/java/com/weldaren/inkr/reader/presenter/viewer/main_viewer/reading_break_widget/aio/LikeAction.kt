/*
 * Handles a like toggle on the widget view model: a liked title asks for unlike confirmation, and
 * an unliked one is liked and logged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import kotlinx.coroutines.launch
import java.util.Date

fun AllInOneWidgetEmbedViewModel.like(isLike: Boolean) {
    viewModelScope.launch {
        if (isLike) {
            _unlikeConfirmEvent.postValue(Event(Unit))
        } else {
            // The liked event is posted before the use case runs, so the UI does not wait for it.
            _likedTitleEvent.postValue(Event(true))
            addLikedTitleUseCase.execute(
                info.titleId,
                LikedTitleAddingParam(Date())
            )
            // The log step is skipped when titleName is null.
            titleName?.let { titleName ->
                FirebaseLogUserActionHelper.Instantaneous.like(
                    application,
                    titleName,
                    info.titleId
                )
            }
        }
    }
}
