/*
 * Turns the locally stored record for a title into a stream of reading modes. The mode is worked
 * out again whenever that record changes, or whenever the user's horizontal setting changes while
 * it is being observed.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.utils.observeLocalObjects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class GetReadingModeUseCaseImpl(
    private val viewerSettingRepository: ViewerSettingRepository,
    private val icdClient: ICDClient
) : GetReadingModeUseCase {

    override fun execute(titleId: String): Flow<DomainReadingMode> {
        // When successData() gives null or an empty list, the title is null and the mode falls
        // back to VERTICAL. flatMapLatest cancels the previous inner flow on each new record, so
        // an old setting stream stops emitting.
        return icdClient.observeLocalObjects<IKTitle>(listOf(titleId))
            .mapLatest { it.successData()?.firstOrNull() }
            .flatMapLatest { mTitle ->
                if (mTitle != null) {
                    // Vertical-scrolling titles always read as webtoon; others follow the user setting
                    if (mTitle.readingStyle == ReadingStyle.VERTICAL_SCROLLING.value) {
                        // This flow emits once and ignores the setting, so changing it never
                        // changes this title's mode.
                        flow { emit(DomainReadingMode.WEBTOON) }
                    } else {
                        // This stream keeps emitting as the setting changes: true maps to
                        // HORIZONTAL and false to VERTICAL.
                        viewerSettingRepository.isHorizontal().map {
                            if (it) DomainReadingMode.HORIZONTAL else DomainReadingMode.VERTICAL
                        }
                    }
                } else flow { emit(DomainReadingMode.VERTICAL) }
            }
    }
}
