/*
 * Shows the locked chapters of one title as a checkable list and hands the chosen ones to the
 * order screen for unlocking. The launch extras from the host activity are passed to a view model
 * built through an injected factory. That view model's LiveData drive the list, the select-all
 * button, the selection counter, the bulk-discount row and the price and sale area. Tapping unlock
 * sends a tracking event and asks the view model about a free-unlock offer; the reply either shows
 * the offer dialog or opens the order screen directly. A RESULT_OK result for request code 13
 * closes the host activity with RESULT_OK.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreSelectLockedChaptersBinding
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.hasSaleForIE
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.PurchasedListActivity
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailActivity
import com.weldaren.inkr.reader.presenter.order_detail.UnlockType
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount.BulkDiscountDetailActivity
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce.CoinReduceDetailActivity
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy.StoreSelectLockedChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData

import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Every launch value below is read lazily from the host activity's intent, so it is first read
 * when the view model is created or when a handler runs, not when the fragment is constructed.
 */
@AndroidEntryPoint
class StoreSelectLockedChapterFragment : Hilt_StoreSelectLockedChapterFragment() {

    private lateinit var binding: FragmentStoreSelectLockedChaptersBinding

    @Inject
    lateinit var viewModelFactory: StoreSelectLockedChapterViewModel.Factory
    /**
     * A missing title id shows a failure toast and finishes the host activity, then yields an
     * empty id so the caller keeps running while the activity closes. Because it calls
     * requireContext, the first read must happen while the fragment is attached.
     */
    private val titleId: String by lazy {
        try {
            activity?.intent?.extras?.getString("title_id") ?: throw Exception("Title ID is required")
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(), getString(R.string.coin_purchase_transaction_fail_msg),
                Toast.LENGTH_SHORT
            ).show()
            requireActivity().finish()
            ""
        }
    }
    private val chapterId: String? by lazy {
        activity?.intent?.extras?.getString("chapter_id")
    }
    /**
     * Both flags fall back to false when the activity or its extras are absent; canInteractive
     * decides whether the selection header, the bottom bar and the default toolbar title are used.
     */
    private val isFromViewer: Boolean by lazy {
        activity?.intent?.extras?.getBoolean("IS_FROM_VIEWER_FLOW") ?: false
    }
    private val canInteractive: Boolean by lazy {
        activity?.intent?.extras?.getBoolean("CAN_INTERACTIVE") ?: false
    }
    private val location: String by lazy {
        (activity?.intent?.getStringExtra("location_name"))
            ?: "locked_chapter_list"
    }
    /**
     * The cast is unchecked: a missing extra, or one that is not a List, gives an empty
     * preselection for the view model.
     */
    private val selectedChapterIds: List<String> by lazy {
        (activity?.intent?.getSerializableExtra("chapter_ids") as? List<String>) ?: listOf()
    }
    /**
     * The fragment is its own store owner, so the view model lives as long as this fragment, not
     * the host activity.
     */
    private val viewModelOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The factory ignores the key and the SavedStateHandle and builds the view model only from the
     * launch values, so the first access to viewModel triggers the titleId check above.
     */
    private val viewModel: StoreSelectLockedChapterViewModel by createViewModelLazy(
        viewModelClass = StoreSelectLockedChapterViewModel::class,
        storeProducer = {
            viewModelOwner.viewModelStore
        },
        extrasProducer = {
            (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    val viewModel: StoreSelectLockedChapterViewModel =
                        viewModelFactory.create(titleId, chapterId, isFromViewer, selectedChapterIds)
                    return viewModel as T
                }
            }
        }
    )

    /**
     * Each call to onLoadData replaces this controller's models through setModels.
     */
    private val controller = DownloadEpoxyController()

    private var flatButton: FlatButton? = null
    private var fastScroll: FastScroller? = null

    /**
     * Toggles on isSelectAll, which the selectedTitleId observer keeps in step with the label of
     * the header button.
     */
    private fun onSelectAllClick() {
        if (viewModel.isSelectAll) viewModel.deselectAll()
        else viewModel.selectAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreSelectLockedChaptersBinding.inflate(inflater, container, false)

        // The spinner stays up and the bottom bar stays hidden until a non-empty chapter list
        // arrives.
        binding.prgLoading.isVisible = true
        binding.vBotArea.isGone = true

        binding.editChaptersRecyclerview.layoutManager = LinearLayoutManager(binding.root.context)
        binding.editChaptersRecyclerview.setController(controller)

        // The button is kept so the selection observer can switch its label between select all and
        // deselect all.
        flatButton =
            binding.editChaptersSectionTitle.addFlatButton(
                (resources.getString(R.string.common_select_all))
            ) { onSelectAllClick() }

        binding.editChaptersSectionTitle.isVisible = canInteractive

        binding.editChaptersToolbarCloseButton.setOnClickListener {
            activity?.finish()
        }

        // In read-only mode the toolbar shows the plain chapters title; otherwise the layout's own
        // title stays.
        if (canInteractive.not()) {
            binding.editChaptersToolbarTitle.text = resources.getString(R.string.common_chapters)
        }

        binding.lnlBulkDiscount.setOnClickListener {
            activity?.let { act ->
                BulkDiscountDetailActivity.start(
                    act,
                    forceDarkTheme = isFromViewer
                )
            }
        }

        // Reads the newest loaded title value; if the title has not loaded, both configs are null
        // and the sale flag passed on is false.
        binding.lnlCoinReduce.setOnClickListener {
            if (activity == null) return@setOnClickListener
            val titleScheduledConfig =
                viewModel.title.value?.data?.firstOrNull()?.titleScheduledMonetizationConfig
                    ?.let { TitleScheduledMonetizationConfig(it) }
            val scheduledTitleMonetizationConfigFromTitle =
                viewModel.title.value?.data?.firstOrNull()?.chapterScheduledMonetizationConfig
                    ?.let { ChapterScheduledMonetizationConfig(it) }
            CoinReduceDetailActivity.start(
                activity as Activity,
                titleScheduledConfig,
                scheduledTitleMonetizationConfigFromTitle,
                isFromViewer,
                hasSaleForIE = scheduledTitleMonetizationConfigFromTitle?.hasSaleForIE() ?: false
            )
        }

        // The scroller thumb is shown only when there are more than 30 locked chapters.
        fastScroll = FastScroller(
            binding.editChaptersRecyclerview,
            ContextCompat.getColor(
                binding.root.context,
                com.briravia.ui_kit.R.color.color_systemGray
            ),
            0
        )

        // All are selected when the selection size equals the number of locked chapters. With 5
        // locked chapters, 5 selected gives deselect all and isSelectAll true, while 4 selected
        // gives select all. Before the chapters load the count is null, so the label stays select
        // all.
        viewModel.selectedTitleId.observe(viewLifecycleOwner) { selected ->
            if (viewModel.selectedTitleId.value?.size == viewModel.chapters.value?.data?.chapters?.count { it.isLocked }) {
                flatButton?.text = resources.getString(R.string.common_deselect_all)
                viewModel.isSelectAll = true
            } else {
                flatButton?.text = resources.getString(R.string.common_select_all)
                viewModel.isSelectAll = false
            }

            // Header text is selected over locked, for example 3 and 10 when 3 of 10 locked
            // chapters are checked.
            binding.editChaptersSectionTitle.setTitleContent(
                resources.getString(
                    R.string.chapter_selected_over_chapter,
                    selected.size,
                    viewModel.chapters.value?.data?.chapters?.filter { it.isLocked }?.size ?: 0
                )
            )

            binding.unlockSelectedChapters.isEnabled =
                selected.isNotEmpty()
        }

        // The spinner hides and the bottom bar shows only for a non-empty list. The selection
        // state is set up before the cells are built so each checkbox reflects it.
        viewModel.chapters.observe(viewLifecycleOwner) { res ->
            res.data?.chapters?.let { epchs ->
                binding.prgLoading.isGone = epchs.isNotEmpty()
                binding.vBotArea.isVisible = epchs.isNotEmpty() && canInteractive

                viewModel.initSelectState(epchs)

                onLoadData(hasThumbnail = res.data?.hasThumbnail == true, epchs)
            }
        }

        // The event is consumed once, and the list is rebuilt from the cached chapters without
        // fetching them again.
        viewModel.refreshViewEvent.observe(viewLifecycleOwner) { refreshEvent ->
            if (refreshEvent.contentIfNotHandled != null) {
                viewModel.chapters.value?.data?.let { data ->
                    onLoadData(data.hasThumbnail, data.chapters ?: emptyList())
                }
            }
        }

        viewModel.isHideBulkDiscount.observe(viewLifecycleOwner) { isHide ->
            binding.lnlBulkDiscount.isVisible = isHide.not()
        }

        // Undoes the disabled button and the spinner set by the unlock tap, then either shows the
        // offer dialog, whose Ignore choice goes on to the order, or goes straight to the order.
        viewModel.checkFreeUnlockOfferResult.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { hasOffer ->
                binding.unlockSelectedChapters.isEnabled = true
                binding.prgLoading.isGone = true
                if (hasOffer) {
                    showFreeUnlockOfferAlert(requireActivity(), ::doHandleUnlockSelectedChapters)
                } else {
                    doHandleUnlockSelectedChapters()
                }
            }
        }

        // Uses the device locale, so amounts get that locale's grouping, such as 1,200.
        val formatter = NumberFormat.getInstance(Locale.getDefault())
        // Fires with the bulk saving and the title together. A rate of 0 marks the bulk discount
        // disabled in the view model before the title is checked.
        zipLiveData(viewModel.ieSaving, viewModel.title)
            .observe(viewLifecycleOwner) { (saving, titleRes) ->
                binding.txtBulkDiscount.text =
                    getString(R.string.bulk_discount_percent, "-${saving.rate}%")
                binding.tvListingPriceID.text =
                    formatter.format(saving.originalAmount)
                binding.tvActualPriceID.text =
                    formatter.format(saving.toSpendAmount)
                binding.tvActualPriceNoDiscountID.text =
                    formatter.format(saving.toSpendAmount)

                viewModel.disableBulkDiscount(saving.rate == 0)

                // Without a loaded title only the bulk figures above are updated.
                val title = titleRes.data?.firstOrNull() ?: return@observe

                val titleScheduledConfig =
                    title.titleScheduledMonetizationConfig?.let { config ->
                        TitleScheduledMonetizationConfig(config)
                    }
                val scheduledTitleMonetizationConfigFromTitle =
                    title.chapterScheduledMonetizationConfig?.let { config ->
                        ChapterScheduledMonetizationConfig(config)
                    }
                // Ids of chapters covered by the chapter-level sale; empty when there is no such
                // config.
                val targetChapterIds =
                    scheduledTitleMonetizationConfigFromTitle?.newMapTargetConfigs?.keys.orEmpty()

                val selectedChapterIds = (viewModel.selectedTitleId.value).orEmpty()
                val selectedChapterCount = viewModel.selectedTitleId.value?.size ?: 0

                // True only when there is no bulk rate and the title sale is missing, switched
                // off, or not a coin sale.
                val noTitleDiscount = (
                        (saving.rate == 0)
                                && ((titleScheduledConfig == null)
                                || (titleScheduledConfig.isSaleOn() == false)
                                || (titleScheduledConfig.saleCoin() == false))
                        )

                // True when no selected chapter is in the chapter-sale targets. Targets {a, b}
                // with selection {c} give true; selection {b, c} gives false.
                val hasSaleForChapter =
                    targetChapterIds.isEmpty() || targetChapterIds.intersect(
                        selectedChapterIds.toSet()
                    ).isEmpty()

                // The plain price group replaces the discounted one only when neither a title
                // discount nor a targeted chapter sale applies.
                binding.vGroupActualPriceHasDiscountID.isGone =
                    noTitleDiscount && hasSaleForChapter
                binding.vGroupActualPriceNoDiscountID.isVisible =
                    noTitleDiscount && hasSaleForChapter

                // The listing price is chosen in order: the bulk original amount, then the chapter
                // sale, then the title coin sale, else it is hidden. The sale branches multiply
                // the per-chapter price by the whole selection count; for example, 40 coins per
                // chapter with 3 chapters selected shows 120.
                if (saving.rate != 0) {
                    binding.tvListingPriceID.isVisible = true
                    binding.tvListingPriceID.text = formatter.format(saving.originalAmount)
                } else if ((scheduledTitleMonetizationConfigFromTitle != null) && hasSaleForChapter.not()) {
                    binding.tvListingPriceID.isVisible = true
                    (scheduledTitleMonetizationConfigFromTitle
                        .originalCoinPerChapter ?: 0)
                        .times(selectedChapterCount)
                        .also { binding.tvListingPriceID.text = formatter.format(it) }
                } else if ((titleScheduledConfig?.isSaleOn() == true) && (titleScheduledConfig.saleCoin() == true)) {
                    binding.tvListingPriceID.isVisible = true
                    (titleScheduledConfig.originalConfig?.coinsPerChapter ?: 0)
                        .times(selectedChapterCount)
                        .also { binding.tvListingPriceID.text = formatter.format(it) }
                } else {
                    binding.tvListingPriceID.isGone = true
                }

                // A running chapter-level sale takes precedence over the title sale. Its row
                // appears only when a selected chapter is targeted, and its end time is shown in
                // short elapsed form with all whitespace removed.
                if (scheduledTitleMonetizationConfigFromTitle?.isSaleOn == true) {
                    binding.lnlCoinReduce.isVisible = hasSaleForChapter.not()
                    // remaining sale time without whitespace
                    binding.coinReduceEnd.text =
                        RelativeDateTimeFormatter.getElapsedTimeString(
                            binding.coinReduceEnd.context,
                            RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                            scheduledTitleMonetizationConfigFromTitle.endDate!!,
                            false
                        ).replace("\\s+".toRegex(), "")

                    if (scheduledTitleMonetizationConfigFromTitle.hasSaleForIE()) {
                        applyStyleWhenSaleForIE()
                    }
                } else if (titleScheduledConfig != null) {
                    binding.lnlCoinReduce.isVisible =
                        titleScheduledConfig.isSaleOn() && titleScheduledConfig.saleCoin()
                    titleScheduledConfig.endDate?.let {
                        binding.coinReduceEnd.text =
                            RelativeDateTimeFormatter.getElapsedTimeString(
                                binding.coinReduceEnd.context,
                                RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                it,
                                false
                            ).replace("\\s+".toRegex(), "")
                    }
                }
            }

        return binding.root
    }

    /**
     * Switches the sale row to the members look: purple end-time text, the members sale label and
     * a purple coin icon.
     */
    private fun applyStyleWhenSaleForIE() {
        binding.coinReduceEnd.setTextColor(
            ResourcesCompat.getColor(
                binding.coinReduceEnd.context.resources,
                com.briravia.ui_kit.R.color.color_systemPurple,
                null
            )
        )
        binding.tvLimitedTimeSale.text =
            binding.tvLimitedTimeSale.resources.getString(R.string.members_sale)
        binding.imgCoinReduce.setImageDrawable(
            ContextCompat.getDrawable(
                binding.imgCoinReduce.context,
                R.drawable.vector_ic_coin_reduce_purple
            )
        )
    }

    /**
     * Builds one cell per locked chapter, using its position among locked chapters as the cell id.
     * It records the position of the launch chapterId for the first-load scroll; if that chapter
     * is not locked, the position stays 0.
     */
    private fun onLoadData(hasThumbnail: Boolean, chapters: List<Chapter>) {
        val model = mutableListOf<EpoxyModel<*>>()
        val locked = chapters.filter { it.isLocked }
        var index = 0
        val isUserInkrExtra = viewModel.isUserInkrExtra.value ?: false
        val title = viewModel.title.value?.data?.firstOrNull()
        val titleScheduledConfig =
            title?.titleScheduledMonetizationConfig?.let { config ->
                TitleScheduledMonetizationConfig(config)
            }
        val scheduledConfigFromTitle =
            title?.chapterScheduledMonetizationConfig?.let { config ->
                ChapterScheduledMonetizationConfig(config)
            }

        // Each cell's state comes from the chapter plus the subscriber flag, the title's
        // removed-from-sale flag and both sale configs, read once per rebuild.
        locked.onEachIndexed { idx, chapter ->
            if (chapterId == chapter.id) {
                index = idx
            }

            model.add(
                StoreSelectLockedChapterCellWithThumbnailEpoxyModel_()
                    .id(idx)
                    .chapterThumbnail(chapter.thumbnail)
                    .canInteractive(canInteractive)
                    .chapterName(chapter.nameWithFallback(context))
                    .isSelectedChapter(chapterId == chapter.id)
                    .isChecked(viewModel.selectedTitleId.value?.contains(chapter.id) == true)
                    .accessTimeLeft(chapter.subscriberAccessEndedAt)
                    .storeChapterCellStates(
                        chapter.storeChapterCellState(
                            isSubscriber = isUserInkrExtra,
                            isRemovedFromSale = title?.isRemovedFromSale ?: false,
                            titleScheduledMonetizationConfig = titleScheduledConfig,
                            chapterScheduledMonetizationConfig = scheduledConfigFromTitle,
                        )
                    )
                    .onCheckChangeListener { _, isChecked ->
                        if (isChecked) viewModel.select(chapter.id) else viewModel.unselect(chapter.id)
                    }
            )
        }

        // Replaces the whole model list on each call, so a refresh must pass every locked chapter
        // again.
        binding.editChaptersRecyclerview.setModels(model)
        fastScroll?.setFastScrollVisible(locked.size > 30)

        // The listener is set again on every rebuild. Each tap logs the confirm event, starts the
        // offer check, and disables the button and shows the spinner until the
        // checkFreeUnlockOfferResult observer answers.
        binding.unlockSelectedChapters.setOnSingleClickListener {
            if (activity == null) return@setOnSingleClickListener

            FirebaseTrackingHelper.sendTrackingEvent(
                PaymentEventInput.ConfirmUnlockOpen(
                    oid = titleId,
                    titleName = viewModel.title.value?.data?.firstOrNull()?.name.orEmpty(),
                    chapterId = chapterId.orEmpty(),
                    location = location
                )
            )
            viewModel.checkFreeUnlockOffer()
            binding.unlockSelectedChapters.isEnabled = false
            binding.prgLoading.isVisible = true
        }

        // Posted so the scroll runs after the new models are laid out, and only on the first load
        // so later refreshes keep the user's position.
        binding.editChaptersRecyclerview.post {
            if (viewModel.isFirstLoad()) {
                (binding.editChaptersRecyclerview.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index,0)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the bulk discount detail screen may ask to hide the bulk discount
        if (requestCode == 10101) {
            data?.run {
                if (getBooleanExtra(
                        "HIDE_DISCOUNT_BULK",
                        false
                    )
                ) {
                    viewModel.disableBulkDiscount(true)
                }
            }
        }

        // A RESULT_OK for request code 13 closes the host activity with RESULT_OK and an empty
        // intent, so the activity that launched it sees the success.
        if (resultCode == Activity.RESULT_OK && requestCode == 13) {
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Sends the current selection, or an empty list if none is set, and the bulk-discount-hidden
     * flag to the order screen; the theme is dark and outsideViewer is false only when launched
     * from the viewer.
     */
    private fun doHandleUnlockSelectedChapters() {
        OrderDetailActivity.startActivity(
            context = requireActivity(),
            unlockType = UnlockType.NormalUnlock(
                titleId = titleId,
                selectedChapterIds = viewModel.selectedTitleId.value.orEmpty(),

                ),
            location = location,
            forceDarkTheme = isFromViewer,
            outsideViewer = isFromViewer.not(),
            viewModel.isHideBulkDiscount.value==true
        )
    }
}

/**
 * Not cancelable, so the user must choose: Ignore goes on with [onIgnore] (here the order, in the
 * viewer the coin unlock), and the offer button opens the free-unlock list without unlocking.
 */
internal fun showFreeUnlockOfferAlert(activity: FragmentActivity, onIgnore: () -> Unit) {
    AlertDialogFragment().builder(activity)
        .setTitle(R.string.free_unlock_offer_title)
        .setMessage(R.string.free_unlock_offer_message)
        .setNegativeButton(R.string.ignore) { _, _, _ ->
            onIgnore()
        }.setPositiveButton(R.string.see_offer) { _, _, _ ->
            PurchasedListActivity.startActivityWithShowFreeUnlockedList(activity)
        }.setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelSecondary)
        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary).show().apply {
            this.setCancelable(false)
        }
}
