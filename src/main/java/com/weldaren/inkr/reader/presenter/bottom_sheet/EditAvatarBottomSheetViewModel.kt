/*
 * Supplies the two avatar-editing options: take photo, then choose photo, each with its own icon
 * and label. EditAvatarBottomSheetActivity turns these into result codes 1 and 2.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualChoosePhoto
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualTakePhoto
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditAvatarBottomSheetViewModel @Inject constructor() :
    BaseBottomSheetViewModel() {

    /**
     * The flow is cold: every collection emits this same two-item list once and then completes.
     */
    override fun createItems(): Flow<List<ContextualOption>> =
        flow {
            // The order of this list is the order in which the options are emitted.
            val items = listOf(
                ContextualTakePhoto(
                    iconRes = R.drawable.vector_ic_take_photo,
                    stringRes = R.string.account_detail_take_photo
                ),
                ContextualChoosePhoto(
                    iconRes = R.drawable.vector_ic_choose_photo,
                    stringRes = R.string.account_detail_choose_photo
                )
            )

            emit(items)
        }
}
