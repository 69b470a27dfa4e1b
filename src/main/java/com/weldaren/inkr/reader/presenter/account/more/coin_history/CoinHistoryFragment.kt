/*
 * Shows the coin transaction history as an Epoxy list driven by the view model's
 * transactionHistory LiveData. setUpView first puts the error container into a loading state. Each
 * emitted result then either switches to the error view, whose retry calls reload, or rebuilds the
 * whole model list: a header, then one cell per transaction or an empty-state row. The close
 * button finishes the hosting activity with a slide-down exit.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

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
import com.weldaren.inkr.reader.databinding.FragmentCoinHistoryBinding
import com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinHistoryCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinHistoryEmptyEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinHistoryHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinType
import com.weldaren.inkr.reader.utils.formatNumber
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

@AndroidEntryPoint
class CoinHistoryFragment : Hilt_CoinHistoryFragment(){
    /**
     * Set in onCreateView and read by setUpView, so setUpView must only run after the view has
     * been inflated.
     */
    private lateinit var viewBinding: FragmentCoinHistoryBinding

    private val viewModel: CoinHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCoinHistoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        viewBinding.title.text = getString(R.string.coin_transaction_history)

        viewBinding.close.setOnSingleClickListener {
            activity?.finish()
            activity?.overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }

        // The loading state stays visible until the first result arrives; any status other than
        // ERROR goes to the else branch and hides this container.
        viewBinding.errorViewContainer.setStatus(PopulatingView.Status.LOADING)

        // Created once per setUpView and shared by every emission, so clearing it before each
        // rebuild keeps rows from piling up across reloads.
        val models = mutableListOf<EpoxyModel<*>>()
        viewModel.transactionHistory.observe(viewLifecycleOwner) { dataResult ->
            when (dataResult.status) {
                DataResult.Status.ERROR -> {
                    viewBinding.errorViewContainer.isVisible = true
                    viewBinding.errorViewContainer.setStatus(PopulatingView.Status.ERROR)
                    // The retry action only calls viewModel.reload; anything it produces is
                    // rendered through this same observer.
                    viewBinding.errorViewContainer.setActionListener({
                        viewModel.reload()
                    })
                    viewBinding.recyclerView.isInvisible = true
                }
                else -> {
                    val data = dataResult.data
                    viewBinding.recyclerView.isVisible = true
                    viewBinding.errorViewContainer.isInvisible = true

                    models.clear()

                    models += CoinHistoryHeaderEpoxyModel_().id("COIN_HISTORY_HEADER")
                    // A null list and an empty list both lead to the empty-state row, so the
                    // header always has a row below it.
                    if (data.isNullOrEmpty().not()) {
                        // Each cell's id is the transaction date in milliseconds; title and
                        // subtitle come from the item's own overrides, and isAdding picks the
                        // CoinType.UP or DOWN style.
                        data?.forEach { history ->
                            models +=
                                CoinHistoryCellEpoxyModel_().id(history.date.time)
                                    .title(history.getTitle(viewBinding.errorViewContainer.context))
                                    .subTitle(history.getSubTitle(viewBinding.errorViewContainer.context))
                                    .time(
                                        RelativeDateTimeFormatter.getStaticDateTimeString(
                                            viewBinding.close.context,
                                            RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                                            history.date
                                        )
                                    )
                                    .numCoin(history.coinAmount.formatNumber())
                                    .type(if (history.coinType.isAdding) CoinType.UP else CoinType.DOWN)
                        }
                    } else {
                        models += CoinHistoryEmptyEpoxyModel_().id("EMPTY_STATE")
                    }

                    // The full rebuilt list is handed to the Epoxy recycler, which matches rows
                    // against the previous set by the ids given above.
                    viewBinding.recyclerView.setModels(models)
                }
            }
        }
    }
}
