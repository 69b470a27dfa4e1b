/*
 * Clears the avatar loading flag after an avatar update fails.
 */
package com.weldaren.inkr.reader.presenter.account

internal suspend fun AccountViewModel.updateAvatarFailure(e: Exception) {
    this._isLoadingAvatar.postValue(false)
}
