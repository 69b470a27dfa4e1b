package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.AppIndex
import o.UserRecoverableAuthException
import o.getSupportBackgroundTintMode
import o.setStringMapInternal
import o.withCodeDeliveryDetails

/**
 * Keyed by the withCodeDeliveryDetails class, which is the type the fragment casts the result to.
 * Keying by any other class would make that cast fail.
 */
class DislikedTitleQueriesViewModelInitializer2(
    private val thisViewModel: Fragment,
    private val qualifier: setStringMapInternal?,
    private val state: AppIndex<*>?,
    private val owner: AppIndex<*>?,
    private val parameters: AppIndex<*>?
) : Lambda<getSupportBackgroundTintMode>(0), AppIndex<getSupportBackgroundTintMode> {
    override operator fun invoke(): getSupportBackgroundTintMode {
        return androidx.activity.R.RemoteActionCompatParcelizer(
            thisViewModel,
            qualifier,
            state,
            owner,
            UserRecoverableAuthException.write(withCodeDeliveryDetails::class.java),
            parameters
        )
    }
}
