package com.weldaren.inkr.reader.presenter.order_detail

/**
 * Suspends through both refreshes in order: user info first, then the chapter list.
 */
internal suspend fun ConfirmUnlockRefresh(model: OrderDetailViewModel) {
    // refresh current user info after purchase
    model.paymentServiceManager.fetchCurrentUserInfo()

    // refresh this title's chapter list
    model.refreshChapterListUseCase.execute(model.titleId)
}
