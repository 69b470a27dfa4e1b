/*
 * Shows five badge rows built from one shared list of four badges, each with a different display
 * config, so that style, spacing and wrapping can be compared. onCreate sets up the binding first
 * and then configures each row through it. The pixel sizes are converted from dp lazily, on first
 * use there.
 */
package com.weldaren.inkr.reader.presenter.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityTestBinding
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.utils.dpToPx

class TestActivity : BaseActivity() {

    private lateinit var binding: ActivityTestBinding

    /**
     * Every row gets this list; testBadges5 gets a reversed copy, so this list keeps its order.
     */
    private val badges = listOf(
        ContextBadge.NewReleases(),
        ContextBadge.LatestUpdate(),
        ContextBadge.ReadWithInk(),
        ContextBadge.Explicit(),
    )

    /**
     * The width cap is 200 dp, truncated to whole pixels, and only the two-line rows use it.
     */
    private val maxWidth by lazy { dpToPx(200f).toInt() }
    private val dp06 by lazy { dpToPx(6f).toInt() }
    private val dp04 by lazy { dpToPx(4f).toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any binding access, because the lateinit binding throws if it is
        // read while unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test)

        // Rounded badges with only the 6 dp horizontal gap set, so no line count or width limit is
        // passed.
        binding.testBadges1.configWith(
            contextArea = StoreContextArea(
                badges = badges,
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Rounded,
                    horizontalSpace = dp06
                )
            )
        )

        // No horizontalSpace is given, so the config's default spacing applies.
        binding.testBadges2.configWith(
            contextArea = StoreContextArea(
                badges = badges,
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Dot,
                )
            )
        )

        // Rounded badges that may wrap onto two lines within 200 dp, with 6 dp horizontal and 4 dp
        // vertical gaps.
        binding.testBadges3.configWith(
            contextArea = StoreContextArea(
                badges = badges,
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Rounded,
                    maxLines = 2,
                    horizontalSpace = dp06,
                    verticalSpace = dp04,
                    maxWidth = maxWidth
                )
            )
        )

        // The same limits as testBadges3 but in Dot style, with the horizontal gap left at its
        // default.
        binding.testBadges4.configWith(
            contextArea = StoreContextArea(
                badges = badges,
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Dot,
                    maxLines = 2,
                    verticalSpace = dp04,
                    maxWidth = maxWidth
                )
            )
        )

        // Matches testBadges1 except that the badges are in reverse order.
        binding.testBadges5.configWith(
            contextArea = StoreContextArea(
                badges = badges.reversed(),
                displayConfig = StoreContextAreaDisplayConfig(
                    style = StoreContextAreaDisplayConfig.Style.Rounded,
                    horizontalSpace = dp06
                )
            )
        )
    }
}
