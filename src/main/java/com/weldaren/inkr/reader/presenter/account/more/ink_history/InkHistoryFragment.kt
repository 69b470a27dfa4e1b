/*
 * Shows the user's ink transactions, newest first, in an Epoxy recycler view fed by
 * InkHistoryViewModel. onCreateView inflates the binding, and onViewCreated then wires the close
 * button and starts observing inkHistory. Each emission either shows the error view with a retry
 * that calls reload, or rebuilds the rows as a header followed by one cell per transaction, or by
 * an empty-state row when there are none.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentInkHistoryBinding
import com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinHistoryEmptyEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy.InkHistoryCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy.InkHistoryHeaderEpoxyModel_
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

@AndroidEntryPoint
class InkHistoryFragment : Hilt_InkHistoryFragment() {
    /**
     * Set in onCreateView; setUpView reads it from onViewCreated, which runs later, so the binding
     * is always ready by then.
     */
    private lateinit var viewBinding: FragmentInkHistoryBinding
    private val viewModel: InkHistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentInkHistoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        viewBinding.title.text = getString(R.string.ink_transaction_history)
        viewBinding.close.setOnSingleClickListener {
            activity?.finish()
            activity?.overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }

        // Loading shows until the first emission arrives; after that, any status other than ERROR
        // takes the else branch and hides this view.
        viewBinding.errorViewContainer.setStatus(PopulatingView.Status.LOADING)
        // A single list is reused for every emission and cleared before each rebuild, so rows from
        // an earlier emission never carry over.
        val models = arrayListOf<EpoxyModel<*>>()
        viewModel.inkHistory.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResult.Status.ERROR -> {
                    viewBinding.errorViewContainer.isVisible = true
                    viewBinding.errorViewContainer.setStatus(PopulatingView.Status.ERROR)
                    // The listener is set again on every error emission and replaces the one set
                    // before.
                    viewBinding.errorViewContainer.setActionListener {
                        viewModel.reload()
                    }
                    viewBinding.recyclerView.isInvisible = true
                }

                else -> {
                    // Null data gives null here, and the isNullOrEmpty check below treats that
                    // like an empty list. Example: creation dates 3, 9 and 5 are ordered 9, 5, 3.
                    val inkHistory = it.data?.sortedByDescending { it.createdDate }
                    viewBinding.recyclerView.isVisible = true
                    viewBinding.errorViewContainer.isInvisible = true
                    models.clear()
                    models.add(
                        InkHistoryHeaderEpoxyModel_()
                            .id("INK_HISTORY_HEADER")
                    )
                    if (!inkHistory.isNullOrEmpty()) {
                        // Each Epoxy id joins the transaction id with its position. For example,
                        // id 42 at index 0 gives INK_HISTORY_ITEM_42_0, so two transactions with
                        // the same id still get distinct ids.
                        inkHistory.forEachIndexed { index, inkTransaction ->
                            models.add(
                                InkHistoryCellEpoxyModel_()
                                    .id("INK_HISTORY_ITEM_${inkTransaction.id}_$index")
                                    .title(inkTransaction.message)
                                    .subTitle(inkTransaction.subMessage)
                                    .time(
                                        RelativeDateTimeFormatter.getStaticDateTimeString(
                                            viewBinding.close.context,
                                            RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                                            inkTransaction.createdDate
                                        )
                                    )
                                    .value(inkTransaction.inkAmount.toString())
                                    .isAdding(!inkTransaction.isSpend)
                            )
                        }
                    } else {
                        // The empty state reuses the coin history empty model, under an id of its
                        // own.
                        models.add(
                            CoinHistoryEmptyEpoxyModel_()
                                .id("INK_HISTORY_EMPTY_STATE")
                        )
                    }
                    // setModels replaces the whole list. The header is always added first, so the
                    // list passed here is never empty.
                    viewBinding.recyclerView.setModels(models)
                }
            }
        }
    }
}
