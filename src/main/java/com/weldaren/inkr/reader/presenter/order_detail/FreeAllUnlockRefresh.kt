package com.weldaren.inkr.reader.presenter.order_detail

/**
 * Unlike the confirm path, user info is not fetched again here.
 */
internal suspend fun FreeAllUnlockRefresh(model: OrderDetailViewModel) {
    // refresh this title's chapter list
    model.refreshChapterListUseCase.execute(model.titleId)
}
