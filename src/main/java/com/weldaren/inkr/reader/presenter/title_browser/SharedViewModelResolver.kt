package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import o.AppIndex
import o.UserRecoverableAuthException
import o.getSupportBackgroundTintMode
import o.setStringMapInternal

class SharedViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: setStringMapInternal?,
    private val state: AppIndex<*>,
    private val owner: AppIndex<*>,
    private val parameters: AppIndex<*>
) : AppIndex<getSupportBackgroundTintMode> {

    /**
     * Identical to ViewModelResolver except it resolves TitleBrowserViewModel. The qualifier and
     * the three providers are passed on without being invoked here.
     */
    override operator fun invoke(): getSupportBackgroundTintMode {
        return androidx.activity.R.RemoteActionCompatParcelizer(
            fragment,
            qualifier,
            state,
            owner,
            UserRecoverableAuthException.write(TitleBrowserViewModel::class.java),
            parameters
        )
    }
}
