/*
 * Base for the viewer's opening fragments; viewModel is scoped to the host activity, so they all
 * share one instance with it.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.MainViewerViewModel

abstract class ViewerOpeningFragment : Fragment() {

    protected val viewModel: MainViewerViewModel by activityViewModels()
}
