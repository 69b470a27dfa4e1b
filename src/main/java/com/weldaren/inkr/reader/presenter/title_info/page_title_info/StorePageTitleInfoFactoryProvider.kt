/*
 * Builds a new StorePageTitleInfoSavedStateFactory on each call, with the given fragment as
 * saved-state owner and its arguments as defaults, while actual view-model construction is left to
 * pageFragment.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class StorePageTitleInfoFactoryProvider(
    private val fragment: Fragment,
    private val pageFragment: StorePageTitleInfoFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return StorePageTitleInfoSavedStateFactory(
            fragment = fragment,
            ndArg = fragment.arguments,
            pageFragment = pageFragment
        )
    }
}
