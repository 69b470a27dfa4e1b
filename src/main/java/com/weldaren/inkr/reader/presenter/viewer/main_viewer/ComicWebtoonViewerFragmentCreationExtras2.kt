/*
 * Supplies ViewModel creation extras: the producer's result when a producer is given, otherwise
 * the host activity's default extras, which requires an attached fragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ComicWebtoonViewerFragmentCreationExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
