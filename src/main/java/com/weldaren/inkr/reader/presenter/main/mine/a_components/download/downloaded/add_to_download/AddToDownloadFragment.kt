/*
 * Shows a title's chapters as a checkable list so the user can pick which ones to download, then
 * passes the picked chapter ids to the downloading detail screen and closes the host activity. The
 * fragment watches the view model's selection, a one-shot refresh event and a combined chapter,
 * title-info and thumbnail stream, and any of these that delivers usable data rebuilds the whole
 * list through onLoadData. Selection state lives in the view model; the fragment only mirrors it
 * into the button label, the select-all flag and the host callback. The list is a header shown
 * only in portrait, a section title with a select-all or deselect-all button, and one cell per
 * chapter.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.databinding.FragmentAddToDownloadBinding
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.AddToDownloadHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.AddToDownloadSectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.BaseDownloadChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.BaseDownloadChapterCellWithoutThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.DownloadingDetailActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.tripleLiveData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddToDownloadFragment : Hilt_AddToDownloadFragment() {

    companion object {
        const val TAG = "AddToDownloadFragment"

        /**
         * Stores the title id and the origin flag under fixed keys; "OPEN_DOWNLOAD_FROM" must
         * match the key read back by openFromDownloadedDetail.
         */
        fun newInstance(
            titleId: String,
            openFromDownloadedDetail: Boolean
        ) =
            AddToDownloadFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                    putBoolean("OPEN_DOWNLOAD_FROM", openFromDownloadedDetail)
                }
            }
    }

    private lateinit var binding: FragmentAddToDownloadBinding
    /**
     * Lazy, so the arguments are read on first use rather than at construction; it falls back to
     * false when there are no arguments or the key is absent.
     */
    private val openFromDownloadedDetail: Boolean by lazy { arguments?.getBoolean("OPEN_DOWNLOAD_FROM") ?: false }
    private val viewModel: AddToDownloadViewModel by viewModels()
    /**
     * One controller per fragment instance; onLoadData replaces its whole model list on each call.
     */
    private val controller = DownloadEpoxyController()
    /**
     * Label for the section title's select-all button; the selection observer changes it, but the
     * new text only appears when onLoadData next builds the section title model.
     */
    private var buttonText: String? = null
    private var fastScroll: FastScroller? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddToDownloadBinding.inflate(inflater, container, false)
        // The spinner stays visible until the first onLoadData call hides it.
        binding.progress.isVisible = true
        binding.addToDownloadRecyclerview.layoutManager = LinearLayoutManager(binding.root.context)
        binding.addToDownloadRecyclerview.layoutManager =
            StickyHeaderLinearLayoutManager(binding.root.context)
        binding.addToDownloadRecyclerview.setController(controller)
        binding.addToDownloadContentExpire.setLinkTextColor(ContextCompat.getColor(binding.root.context, com.briravia.ui_kit.R.color.color_labelSecondary))
        // Every link in the expire notice opens the same expire URL in a custom tab, whichever
        // link was tapped; returning true marks the tap as handled.
        NABLinkMovementMethod.linkifyHtml(binding.addToDownloadContentExpire, R.string.download_content_expire)
            .setOnLinkClickListener { tv, _ ->
                val expireUrl = tv.context.getString(R.string.download_expire_url)
                CustomTabsHelper.launchUrl(tv.context, expireUrl)
                true
            }
        buttonText = resources.getString(R.string.common_select_all)
        // The scroller is created here, but onLoadData decides whether it is shown, based on the
        // chapter count.
        fastScroll = FastScroller(
            binding.addToDownloadRecyclerview,
            ContextCompat.getColor(
                binding.root.context,
                com.briravia.ui_kit.R.color.color_systemGray
            ),
            0
        )
        // Sends a tracking event, opens the downloading detail screen with the selected ids, then
        // finishes the host activity, so back navigation does not return to this picker.
        binding.addToDownloadButton.setOnSingleClickListener {
            activity?.let {
                // Uses an empty name when title info has not loaded, did not succeed or holds no
                // entries.
                val titleName = viewModel.titleInfo.value?.successData()?.firstOrNull()?.name ?: ""
                FirebaseTrackingHelper.sendTrackingEvent(
                    TitleEventInput.TitleChapterDownload(
                        viewModel.titleId,
                        titleName,
                        viewModel.selectedChapterId.value?.size
                    )
                )
                // Falls back to an empty id list and no thumbnails when the view model has no
                // values yet.
                DownloadingDetailActivity.startActivity(
                    it,
                    viewModel.titleId,
                    viewModel.selectedChapterId.value ?: emptyList(),
                    viewModel.data.value?.hasThumbnail ?: false,
                    openFromDownloadedDetail
                )
                it.finish()
            }
        }

        // Compares the selected count with the title's chapter count. With 12 chapters, 12
        // selected gives the deselect-all label and isSelectAll true, and 11 selected gives
        // select-all. If the chapters are not loaded, the sizes never match, so the state stays at
        // select-all.
        viewModel.selectedChapterId.observe(viewLifecycleOwner) {
            if (viewModel.selectedChapterId.value?.size == viewModel.titles().first?.chapters?.size
            ) {
                buttonText = resources.getString(R.string.common_deselect_all)
                viewModel.isSelectAll = true
            } else {
                buttonText = resources.getString(R.string.common_select_all)
                viewModel.isSelectAll = false
            }
            (activity as? AddToDownloadFragmentCallback)?.onSelectedSizeChanged(it.size)
            // The download button is enabled only while at least one chapter is selected.
            binding.addToDownloadButton.isEnabled = it.isNotEmpty()
        }

        // Each event is handled once through contentIfNotHandled, then the list is rebuilt from
        // the view model's current data; nothing happens if the chapters or the thumbnail flag are
        // missing.
        viewModel.refreshViewEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                val pair = viewModel.titles()

                val listChapter = pair.first?.chapters
                val hasThumbnail = pair.first?.hasThumbnail
                val titleInfo = pair.second

                val ikTitle = titleInfo?.firstOrNull()
                val ikImage = pair.third?.firstOrNull()

                if (listChapter != null && hasThumbnail != null) {
                    onLoadData(
                        listChapter,
                        hasThumbnail,
                        ikTitle,
                        ikImage,
                    )
                }
            }
        }

        // Rebuilds whenever any of the three sources emits, but returns early unless title info is
        // a non-empty success and the chapter list is non-null.
        tripleLiveData(viewModel.data, viewModel.titleInfo, viewModel.ikThumbnailImages)
            .observe(viewLifecycleOwner) { tripleData ->
                val pair = tripleData.first
                val titleInfo = tripleData.second.successData()
                if (titleInfo.isNullOrEmpty()) return@observe
                val listChapter = pair.chapters
                val hasThumbnail = pair.hasThumbnail

                if (listChapter == null) return@observe

                val ikTitle = titleInfo.firstOrNull()
                // A missing or failed thumbnail result leaves the header without an image rather
                // than stopping the rebuild.
                val ikImage = tripleData.third.successData()?.firstOrNull()
                onLoadData(
                    listChapter,
                    hasThumbnail,
                    ikTitle,
                    ikImage,
                )
            }
        return binding.root
    }

    /**
     * Builds the full model list from scratch each time, so every call shows the latest selection
     * and button label.
     */
    private fun onLoadData(
        listChapter: List<Chapter>,
        hasThumbnail: Boolean,
        ikTitle: IKTitle?,
        ikThumbnailImage: IKImage?,
    ) {
        binding.progress.isVisible = false
        val entities = mutableListOf<EpoxyModel<*>>()
        // The header is added only in portrait; in landscape the list starts at the section title.
        if (binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            entities += AddToDownloadHeaderEpoxyModel_()
                .id("ADD_TO_DOWNLOAD_HEADER")
                .titleName(ikTitle?.name)
                .thumbnail(ikThumbnailImage?.let {
                    // The thumbnail's background prefers textBgColor and uses bgColor when that is
                    // null.
                    LoadableImage(
                        it.url,
                        it.textBgColor ?: it.bgColor
                    )
                })
        }

        // The plural resource receives the chapter count both as the quantity and as the format
        // argument, for example 5 gives the plural form for five.
        entities += AddToDownloadSectionTitleEpoxyModel_()
            .id("ADD_TO_DOWNLOAD_SECTION_TITLE")
            .title(
                resources.getQuantityString(
                    R.plurals.chapter_count,
                    listChapter.size,
                    listChapter.size
                )
            )
            .buttonText(buttonText)
            .textAllCaps(true)
            .onButtonClickListener { _ -> onSelectAllClick() }

        // The thumbnail flag applies to the whole list, so all cells are the same kind. Ids come
        // from the list position, not the chapter id; for example, the third chapter gets the
        // suffix _2. Each cell's checked state is read from the current selection, and toggling it
        // calls select or unselect with that chapter's id.
        for (i in listChapter.indices) {
            if (hasThumbnail) {
                entities += BaseDownloadChapterCellWithThumbnailEpoxyModel_()
                    .id("ADD_TO_DOWNLOAD_CELL_WITH_THUMBNAIL_$i")
                    .chapterName(listChapter[i].nameWithFallback(context))
                    .thumbnail(
                        LoadableImage(
                            listChapter[i].thumbnail?.url,
                            listChapter[i].thumbnail?.color
                        )
                    )
                    .isChecked(
                        viewModel.selectedChapterId.value?.contains(listChapter[i].id) == true
                    )
                    .onCheckChangeListener { _, isChecked ->
                        if (isChecked) viewModel.select(listChapter[i].id)
                        else viewModel.unselect(listChapter[i].id)
                    }
            } else {
                entities += BaseDownloadChapterCellWithoutThumbnailEpoxyModel_()
                    .id("ADD_TO_DOWNLOAD_CELL_NO_THUMBNAIL_$i")
                    .chapterName(listChapter[i].nameWithFallback(context))
                    .isChecked(
                        viewModel.selectedChapterId.value?.contains(listChapter[i].id) == true
                    )
                    .onCheckChangeListener { _, isChecked ->
                        if (isChecked) viewModel.select(listChapter[i].id)
                        else viewModel.unselect(listChapter[i].id)
                    }
            }
        }

        // Setting the models alone does not refresh the list; requestModelBuild makes the
        // controller render them.
        controller.models = entities
        controller.requestModelBuild()

        // The fast scroller shows only for more than 30 chapters: 31 shows it, 30 hides it.
        fastScroll?.setFastScrollVisible(listChapter.size > 30)
        if (entities.isEmpty()) {
            binding.addToDownloadButton.isEnabled = false
        }
    }


    /**
     * Relies on isSelectAll, which the selection observer keeps in step with whether every chapter
     * is selected.
     */
    private fun onSelectAllClick() {
        if (viewModel.isSelectAll) {
            viewModel.deselectAll()
        } else {
            viewModel.selectAll()
        }
    }


}
