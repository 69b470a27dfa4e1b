/*
 * Posts the avatar loading flag as true, awaits the update, then posts false.
 */
package com.weldaren.inkr.reader.presenter.account

internal suspend fun AccountViewModel.updateAvatarRequest(path: String) {
    this._isLoadingAvatar.postValue(true)
    updateAvatarUseCase.execute(path)
    this._isLoadingAvatar.postValue(false)
}
