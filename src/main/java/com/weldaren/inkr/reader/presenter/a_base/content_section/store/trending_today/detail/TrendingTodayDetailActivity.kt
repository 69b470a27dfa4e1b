/*
 * Shows a screen of title lists split across tabs. show() packs a name, two flags and (label,
 * title IDs) pairs into an Intent. The view model reads these back from saved state. Each value
 * its tabs LiveData emits replaces the pager adapter. onCreate must set viewBinding before calling
 * setUpView and setupViewModel, because both use it.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.weldaren.inkr.reader.databinding.ActivityTrendingTodayDetailBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class TrendingTodayDetailActivity : Hilt_TrendingTodayDetailActivity() {

    private val viewModel: TrendingTodayDetailActivityViewModel by viewModels()
    private var adapter: TrendingTodayDetailAdapter? = null

    lateinit var viewBinding: ActivityTrendingTodayDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTrendingTodayDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        setUpView()
        setupViewModel()
    }

    private fun setUpView() {
        // Nine blank tabs are added, each tagged with its position index from 0 to 8.
        listOf("", "", "", "", "", "", "", "", "").forEachIndexed { index, tab ->
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(tab).apply {
                tag = index
            })
        }
        // Links the tab strip to the pager, so picking a tab changes the page and swiping changes
        // the selected tab.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // Keeps two pages on each side of the current one alive, so they are not rebuilt when the
        // user swipes back to them.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.close.setOnSingleClickListener {
            finish()
        }

        // The name is read once here and is not observed for later changes.
        viewBinding.title.text = viewModel.name
    }

    private fun setupViewModel() {
        viewModel.tabs.observe(this) {
            // The first emission finds no adapter and skips clearAll; later emissions clear the
            // old adapter before a new one replaces it.
            val oldAdapter = adapter
            if (oldAdapter != null) {
                oldAdapter.clearAll()
            }

            adapter = TrendingTodayDetailAdapter(
                it,
                viewModel.shouldShowRank,
                viewModel.listHasLimit,
                supportFragmentManager
            )
            viewBinding.viewPager.adapter = adapter
        }
    }

    companion object {
        fun show(
            context: Context,
            location: String?,
            name: String,
            shouldShowRank: Boolean,
            hasLimit: Boolean,
            tabs: List<Pair<String, List<String>>>
        ) {
            val intent = Intent(context, TrendingTodayDetailActivity::class.java)
            // The SHOULD_SHOW_RANK, LIST_HAS_LIMIT and TABS keys must match the ones the view
            // model reads.
            intent.putExtra("location_name", location)
            intent.putExtra("title_name", name)
            intent.putExtra("SHOULD_SHOW_RANK", shouldShowRank)
            intent.putExtra("LIST_HAS_LIMIT", hasLimit)
            intent.putExtra("TABS", tabs as Serializable)
            context.startActivity(intent)
        }
    }
}
