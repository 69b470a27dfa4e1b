/*
 * Shows viewing restriction settings as a list of toggle rows and sends each toggle change back to
 * the view model. onCreate inflates the binding, wires the close button, then observes the view
 * model's data. Each emission rebuilds the whole model list, a spacer followed by one row per
 * item, and hands it to the recycler view, which diffs rows by their ids.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityViewingRestrictionBinding
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.epoxy.ViewingRestrictionItemEpoxyModel_
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewingRestrictionActivity : Hilt_ViewingRestrictionActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ViewingRestrictionActivity::class.java))
        }
    }

    private lateinit var viewBinding: ActivityViewingRestrictionBinding

    private val viewModel: ViewingRestrictionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUpViews and the observer touch its views, so this order
        // matters.
        viewBinding = ActivityViewingRestrictionBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setUpViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel.data.observe(this) {
            val models = mutableListOf<EpoxyModel<*>>()
            models.add(
                SixteenSpaceEpoxyModel_().id("VIEW_RESTRICTION_16_DP")
            )
            models.addAll(
                it.mapIndexedNotNull { index, item ->
                    // The explicit content entry is only listed while it is switched on
                    if (item.title == R.string.common_explicit_content && !item.isOn) return@mapIndexedNotNull null

                    // Ids keep the item's original index, so skipping a hidden entry does not
                    // shift the others: if item 2 is skipped, ids run ITEM_0, ITEM_1, ITEM_3.
                    ViewingRestrictionItemEpoxyModel_()
                        .id("VIEW_RESTRICTION_ITEM_$index")
                        .viewingRestrictionItem(item)
                        .onCheckedChangeListener { _, isChecked ->
                            viewModel.setViewingRestrictionData(item.viewType, isChecked)
                        }
                }
            )

            viewBinding.epoxyRecyclerView.setModels(models)
        }
    }

    private fun setUpViews() {
        viewBinding.btnClose.setOnClickListener { finish() }
    }
}
