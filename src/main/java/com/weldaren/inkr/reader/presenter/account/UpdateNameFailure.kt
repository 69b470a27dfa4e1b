/*
 * Clears the name loading flag after a display-name update fails.
 */
package com.weldaren.inkr.reader.presenter.account

internal suspend fun AccountViewModel.updateNameFailure(e: Exception) {
    this._isLoadingName.postValue(false)
}
