/*
 * Supplies view-model creation extras: the given producer's result when a producer was passed,
 * otherwise the host activity's defaults, which needs the fragment attached.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
