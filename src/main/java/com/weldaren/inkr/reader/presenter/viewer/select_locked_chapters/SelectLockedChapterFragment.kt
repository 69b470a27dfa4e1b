/*
 * Lets the user pick which locked chapters of a title to unlock, shown as a checkable list with a
 * select-all toggle and an unlock button. The selection lives in the view model's selectedIds
 * LiveData: the checkbox and select-all handlers write a new list there and post an Event, and the
 * event observer rebuilds the list models so every row's check state matches the stored selection.
 * The selectedIds observer keeps the select-all label, the view model's isAllSelected flag and the
 * toolbar count in step. The unlock button either hands the selected IDs back to the calling
 * activity as a result or logs a tracking event and opens the order detail screen, and in both
 * cases it finishes the host activity.
 */
package com.weldaren.inkr.reader.presenter.viewer.select_locked_chapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentSelectLockedChaptersBinding
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import java.io.Serializable
import androidx.core.content.ContextCompat
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailActivity
import com.weldaren.inkr.reader.presenter.order_detail.UnlockType
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy.StoreSelectLockedChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.utils.nameWithFallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectLockedChapterFragment : BaseFragment() {

    private lateinit var binding: FragmentSelectLockedChaptersBinding
    /**
     * Read lazily from the host activity's intent. It throws on first access if the extra is
     * missing, and that first access happens when the view model is created.
     */
    private val titleId by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.intent?.extras?.getString(
            "title_id"
        ) ?: throw Exception("Title ID is required")
    }

    /**
     * Throws only when first read, which is when list models are built or when the unlock button
     * is tapped outside the unlock flow.
     */
    private val chapterId by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.intent?.extras?.getString(
            "chapter_id"
        ) ?: throw Exception("Chapter ID is required")
    }

    /**
     * Falls back to false when the intent has no extras at all.
     */
    private val fromUnlock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.intent?.extras?.getBoolean(
            "IS_FROM_UNLOCK"
        ) ?: false
    }

    private val location by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.intent?.getStringExtra("location_name") ?: "locked_chapter_list"
    }

    /**
     * The cast is unchecked. An extra that is absent or is not a List becomes an empty list, which
     * is handed to the view model together with titleId.
     */
    private val selectedChapterIds by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.intent?.getSerializableExtra("chapter_ids") as? List<String> ?: emptyList()
    }

    private val viewModel by viewModel<SelectLockedChapterViewModel> {
        parametersOf(
            titleId,
            selectedChapterIds
        )
    }

    private val controller = DownloadEpoxyController()

    private var scrollHelper: FastScroller? = null

    private var selectAllButton: FlatButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectLockedChaptersBinding.inflate(
            inflater,
            container,
            false
        )
        with(binding) {

            // Edit chapters epoxy controller

            val layoutManager = LinearLayoutManager(
                root.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            editChaptersRecyclerview.layoutManager = layoutManager
            editChaptersRecyclerview.setController(controller)

            // Set up select all click.
            selectAllButton = editChaptersSectionTitle.addFlatButton("SELECT ALL") {
                onSelectAllClick()
            }

            // Set up for close button.
            editChaptersToolbarCloseButton.setOnClickListener {
                activity?.finish()
            }

            val color = ContextCompat.getColor(root.context, R.color.color_systemGray)
            scrollHelper =
                FastScroller(editChaptersRecyclerview, color, 0)

            // Compares the selected count with the number of locked chapters. For example, 3
            // selected out of 3 locked shows DESELECT ALL and sets isAllSelected, which
            // onSelectAllClick reads to decide whether to clear or fill the selection. Before
            // chapters load, totalLocked is null, so the counts differ unless the selection is
            // null too.
            viewModel.selectedIds.observe(viewLifecycleOwner) { ids ->
                val selectSize = viewModel.selectedIds.value?.size
                val totalLocked =
                    viewModel.chapters.value?.data?.chapters?.count { it.isLocked }
                if (selectSize == totalLocked) {
                    selectAllButton?.text = "DESELECT ALL"
                    viewModel.isAllSelected = true
                } else {
                    selectAllButton?.text = "SELECT ALL"
                    viewModel.isAllSelected = false
                }
                editChaptersToolbarTitle.text =
                    if (ids.isEmpty()) "Unlock Chapters"
                    else resources.getQuantityString(
                        R.plurals.some_chapters_selected,
                        ids.size,
                        ids.size
                    )
            }
            // Each new chapters value rebuilds the whole list through onLoadData.
            viewModel.chapters.observe(viewLifecycleOwner) {
                it.data?.chapters?.also { chapters ->
                    onLoadData(chapters)
                }
            }
            viewModel.event.observe(viewLifecycleOwner) { event ->
                onSelectedChapters(event)
            }
        }

        return binding.root
    }

    /**
     * Only locked chapters are shown. The header count, the models and the fast-scroll visibility
     * all use this filtered list. The unlock click listener is set again on every reload, so it
     * always reads the current selection.
     */
    private fun onLoadData(list: List<Chapter>) {
        with(binding) {
            val listChapters = list.filter { it.isLocked }
            editChaptersSectionTitle.setTitleContent(resources.getQuantityString(
                R.plurals.some_chapters,
                listChapters.size,
                listChapters.size
            ))
            // Each model's id is its index in the filtered list, and each row's listener captures
            // that list and index so onChapterChecked can resolve the chapter ID.
            editChaptersRecyclerview.setModels(listChapters.mapIndexed { i, chapter ->
                if (i == 0) {
                    // The price label comes from the first locked chapter's coinPrice. If there
                    // are no locked chapters, the label keeps its previous text.
                    tvPricing.text =
                        root.context.getString(R.string.fmt_coin_s, chapter.coinPrice)
                }
                StoreSelectLockedChapterCellWithThumbnailEpoxyModel_()
                    .id(i)
                    .chapterThumbnail(chapter.thumbnail)
                    .chapterName(
                        chapter.nameWithFallback(context)
                    )
                    .canInteractive(true)
                    .isSelectedChapter(this@SelectLockedChapterFragment.chapterId == chapter.id)
                    .isChecked(viewModel.selectedIds.value?.contains(
                        chapter.id
                    ) ?: false)
                    .onCheckChangeListener { _, isChecked ->
                        onChapterChecked(listChapters, i, isChecked)
                    }
            })
            // For example, 31 locked chapters show the fast scroller and 30 hide it.
            scrollHelper?.setFastScrollVisible(listChapters.size > 30)

            unlockSelectedChapters.setOnClickListener {
                if(activity == null) return@setOnClickListener
                // When opened from an unlock flow, the selection is returned to the caller as a
                // result instead of opening the order screen.
                if(fromUnlock) {
                    val intent = Intent()
                    intent.putExtra(
                        "chapter_ids",
                        (viewModel.selectedIds.value ?: emptyList<String>()) as Serializable
                    )
                    activity!!.setResult(Activity.RESULT_OK, intent)
                    activity!!.finish()
                    return@setOnClickListener
                }
                // The tracking event is sent before the order detail screen starts, and it uses
                // the chapter this screen was opened for, not the selection.
                FirebaseTrackingHelper.sendTrackingEvent(
                    PaymentEventInput.ConfirmUnlockOpen(
                        oid = titleId,
                        titleName = viewModel.titleName ?: "",
                        chapterId = chapterId,
                        location = location,
                    )
                )
                OrderDetailActivity.startActivity(
                    activity!!,
                    UnlockType.NormalUnlock(titleId, viewModel.selectedIds.value ?: emptyList()),
                    location,
                    forceDarkTheme = true,
                    outsideViewer = false
                )
                activity!!.finish()
            }
        }
    }

    /**
     * If everything is marked as selected, it clears the selection unless it is already empty.
     * Otherwise it selects every locked chapter. Either path posts an Event, and the Event makes
     * onSelectedChapters rebuild the rows with the new check states.
     */
    private fun onSelectAllClick() {
        with(viewModel) {
            if (isAllSelected) {
                if (selectedIds.value.isNullOrEmpty()) {
                    return
                }
                selectedIds.value = emptyList()
                event.value = Event(Unit)
            } else {
                // Nothing to do when every chapter is already selected.
                if (selectedIds.value?.size != chapters.value?.data?.chapters?.size) {
                    var chapterIds = chapters.value?.data?.chapters?.filter {
                        it.isLocked
                    }?.map {
                        it.id
                    }
                    if (!chapterIds.isNullOrEmpty()) {
                        selectedIds.value = chapterIds
                    }
                    // An Event is posted here even when no locked IDs were found and the selection
                    // stayed unchanged.
                    event.value = Event(Unit)
                }
            }
        }
    }

    /**
     * It builds a fresh list instead of changing the stored one, so the LiveData always receives a
     * new instance. The update and the Event happen only when membership actually changes, so a
     * callback that reports a state already stored does nothing.
     */
    private fun onChapterChecked(
        listChapters: List<Chapter>,
        i: Int,
        isChecked: Boolean
    ) {
        with(viewModel) {
            val chapterId = listChapters[i].id
            if (isChecked) {
                val selectedIds = mutableListOf<String>()
                if (this.selectedIds.value.isNullOrEmpty()) {
                    // do nothing
                } else {
                    selectedIds.addAll(this.selectedIds.value!!)
                }
                // Prevents a duplicate ID when a row that is already selected reports that it is
                // checked.
                if (!selectedIds.contains(chapterId)) {
                    selectedIds.add(chapterId)
                    this.selectedIds.value = selectedIds
                    event.value =
                        Event(Unit)
                }
            } else {
                val selectedIds = mutableListOf<String>()
                selectedIds.addAll(this.selectedIds.value!!)
                if (selectedIds.contains(chapterId)) {
                    selectedIds.remove(chapterId)
                    this.selectedIds.value = selectedIds
                    event.value =
                        Event(Unit)
                }
            }
        }
    }

    /**
     * Each Event is consumed once, so repeat deliveries, such as after a configuration change, do
     * not rebuild the list. If the chapter data has not loaded yet, nothing is rebuilt.
     */
    private fun onSelectedChapters(event: Event<Unit>) {
        event.contentIfNotHandled ?: return
        val chapterList = viewModel.chapters.value?.data ?: return
        onLoadData(chapterList.chapters ?: emptyList())
    }
}
