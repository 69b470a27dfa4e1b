/*
 * Supplies creation extras for an activity-scoped view model: the given producer's result if there
 * is one, otherwise the host activity's default extras.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityScopedViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
