/*
 * Supplies the bottom sheet's option list as a flow that completes without emitting, so no
 * contextual options are produced for this screen.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TitleAccessDetailSlideUpViewModel @Inject constructor(): BaseBottomSheetViewModel() {
    override fun createItems(): Flow<List<ContextualOption>> {
        return flow{

        }
    }
}
