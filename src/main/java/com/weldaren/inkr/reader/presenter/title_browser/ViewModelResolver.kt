package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import o.AppIndex
import o.MultithreadedBundleWrapper
import o.UserRecoverableAuthException
import o.getSupportBackgroundTintMode
import o.setStringMapInternal

class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: setStringMapInternal?,
    private val state: AppIndex<*>,
    private val owner: AppIndex<*>,
    private val parameters: AppIndex<*>
) : AppIndex<getSupportBackgroundTintMode> {

    /**
     * This makes the same call as SharedViewModelResolver but resolves MultithreadedBundleWrapper.
     * The state, owner and parameters providers are handed on as they are.
     */
    override operator fun invoke(): getSupportBackgroundTintMode {
        return androidx.activity.R.RemoteActionCompatParcelizer(
            fragment,
            qualifier,
            state,
            owner,
            UserRecoverableAuthException.write(MultithreadedBundleWrapper::class.java),
            parameters
        )
    }
}
