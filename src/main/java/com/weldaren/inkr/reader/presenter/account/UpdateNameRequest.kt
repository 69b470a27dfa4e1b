/*
 * Wraps a display-name update in the loading flag, skipping names that are blank after trimming.
 */
package com.weldaren.inkr.reader.presenter.account

internal suspend fun AccountViewModel.updateNameRequest() {
    this._isLoadingName.postValue(true)
    if (name.trim().isNotEmpty()) {
        updateDisplayNameUseCase.execute(name)
    }
    this._isLoadingName.postValue(false)
}
