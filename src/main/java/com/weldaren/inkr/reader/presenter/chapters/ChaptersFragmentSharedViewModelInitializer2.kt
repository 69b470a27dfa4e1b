package com.weldaren.inkr.reader.presenter.chapters

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.AppIndex
import o.UserRecoverableAuthException
import o.getResourceViaContext
import o.getSupportBackgroundTintMode
import o.setStringMapInternal

/**
 * The result is keyed by the getResourceViaContext class. The qualifier, state, owner and
 * parameters are passed through and may be null.
 */
class ChaptersFragmentSharedViewModelInitializer2(
    private val thisSharedViewModel: Fragment,
    private val qualifier: setStringMapInternal?,
    private val state: AppIndex<*>?,
    private val owner: AppIndex<*>?,
    private val parameters: AppIndex<*>?
) : Lambda<getSupportBackgroundTintMode>(0), AppIndex<getSupportBackgroundTintMode> {
    override operator fun invoke(): getSupportBackgroundTintMode {
        // State and owner share one type, so swapping them would still compile.
        return androidx.activity.R.RemoteActionCompatParcelizer(
            thisSharedViewModel,
            qualifier,
            state,
            owner,
            UserRecoverableAuthException.write(getResourceViaContext::class.java),
            parameters
        )
    }
}
