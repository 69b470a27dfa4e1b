/*
 * Lists the downloading titles in an Epoxy-backed RecyclerView and toggles an empty-state image
 * and text. The view model's models LiveData drives the controller. Each emission is copied into
 * the controller and a model build is requested, and the empty views are visible only when the
 * list is empty.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.databinding.FragmentDownloadingBinding
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadingFragment: Hilt_DownloadingFragment() {

    companion object {

        const val TAG = "DownloadingFragment"
        fun getInstance(): DownloadingFragment {
            return DownloadingFragment()
        }
    }

    private lateinit var manager: LinearLayoutManager
    private lateinit var binding: FragmentDownloadingBinding
    private val viewModel: DownloadingViewModel by viewModels()

    /**
     * The controller is created once per fragment instance, so it outlives view recreation; its
     * models are reassigned on every emission.
     */
    private val controller = DownloadEpoxyController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentDownloadingBinding.inflate(inflater, container, false)
        val context = binding.root.context
        this.manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This is 16dp converted to pixels for the screen density and truncated by toInt, giving
        // for example 48 px at density 3.0.
        val itemDecoration = MiscUtils.dpToPx(context, 16f).toInt()
        binding.recyclerView.run {
            addItemDecoration(DownloadingTitleDecorator(itemDecoration))
            layoutManager = manager
            setController(controller)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding used inside stays valid.
        viewModel.models.observe(viewLifecycleOwner) {
            // A null emission is ignored, which leaves the previous list and the empty-state
            // visibility unchanged.
            it ?: return@observe
            if (it.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.VISIBLE
                controller.models = it.toMutableList()
                controller.requestModelBuild()
            } else {
                // INVISIBLE hides the empty views but keeps their layout space, unlike GONE.
                binding.emptyText.visibility = View.INVISIBLE
                binding.emptyImage.visibility = View.INVISIBLE
                controller.models = (
                    it.toMutableList()
                )
                controller.requestModelBuild()
            }

        }

        return binding.root
    }


}
