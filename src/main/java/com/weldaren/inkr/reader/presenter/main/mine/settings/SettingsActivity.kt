/*
 * Builds the settings screen as one Epoxy list that is rebuilt from SettingsViewModel data. Each
 * time the view model's LiveData emits a SettingsData, createEpoxyModel turns it into an ordered
 * list of spacer, header, cell and divider models, and the recycler view receives the whole list
 * through setModels. A non-null user adds the transaction section; the view model's gift-code flag
 * together with appReviewMode decides the gift section, and the user's email together with the
 * view model's admin flag decides the admin section. The content, support and general sections are
 * always added, and tapping a cell opens another activity, a deep link or a custom tab.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivitySettingsBinding
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.about_us.AboutUsActivity
import com.weldaren.inkr.reader.presenter.account.more.admin.AdminToolsActivity
import com.weldaren.inkr.reader.presenter.account.more.coin_history.CoinHistoryActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.ink_history.InkHistoryActivity
import com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.TermsAndPoliciesActivity
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.flavorDeeplink
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be inflated before observing, because the observer callback writes to
        // viewBinding.recyclerView.
        viewBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // With the activity as lifecycle owner, callbacks arrive only while it is started, and
        // each emission replaces the entire list; Epoxy diffs models by id, so every id below must
        // be unique and stable between rebuilds.
        viewModel.data.observe(this) { data ->
            viewBinding.recyclerView.setModels(createEpoxyModel(data))
        }

        viewBinding.close.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * Inside with(data), user and appReviewMode resolve against SettingsData, which is why the
     * click lambdas name the activity as this@SettingsActivity when they need a Context.
     */
    private fun createEpoxyModel(data: SettingsData) = with(data) {
        buildList<EpoxyModel<*>> {
            // A null user skips this whole block; for example, with no user and gift codes
            // disabled, the first model in the list is SETTINGS_20_DP_SPACE_CONTENT.
            user?.let {
                add(TwentySpaceEpoxyModel_().id("SETTINGS_20_DP_SPACE_00"))
                add(AccountMoreHeaderEpoxyModel_()
                    .id("SETTINGS_COIN_HEADER")
                    .header(getString(R.string.transaction_history)))
                add(TenSpaceEpoxyModel_().id("SETTINGS_TRANSACTION_10_DP_SPACE"))
                add(AccountMoreCellEpoxyModel_()
                    .id("SETTINGS_TRX_COIN")
                    .cellTextStart(getString(R.string.coin_transaction))
                    .onCellClickListener {
                        CoinHistoryActivity.startActivity(this@SettingsActivity)
                    }
                )
                add(AccountMoreCellEpoxyModel_()
                    .id("SETTINGS_TRX_INK")
                    .cellTextStart(getString(R.string.ink_transaction))
                    .onCellClickListener {
                        InkHistoryActivity.startActivity(this@SettingsActivity)
                    }
                )
                add(EightSpaceEpoxyModel_().id("SETTINGS_TRX_08DP_SPACE"))
                add(DividerEpoxyModel_().id("SETTINGS_TRX_DIVIDER"))
            }
            // Both conditions must hold, so review mode hides the gift section even when the view
            // model enables gift codes.
            if (viewModel.isGiftCodeEnable && !appReviewMode) {
                add(TwentySpaceEpoxyModel_().id("ACCOUNT_GIFT_CODE_20_DP_SPACE_01"))
                add(AccountMoreHeaderEpoxyModel_().id("ACCOUNT_GIFT_CODE_HEADER").header(getString(R.string.common_gift)))
                add(TenSpaceEpoxyModel_().id("ACCOUNT_GIFT_CODE_10_DP_SPACE"))
                add(AccountMoreCellEpoxyModel_()
                    .id("ACCOUNT_GIFT_CODE")
                    .cellTextStart(getString(R.string.enter_gift_code))
                    .onCellClickListener {
                        // The URI's scheme comes from the flavorDeeplink resource helper and its
                        // host is giftCode, so the activity registered for that scheme handles it.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setData(Uri.parse("${resources.flavorDeeplink()}://giftCode"))
                            putExtra("should_log_firebase_event", false)
                        }

                        // When no installed activity matches, resolveActivity returns null and the
                        // tap does nothing, so startActivity cannot throw
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                )
                add(EightSpaceEpoxyModel_().id("SETTINGS_GIFT_08DP_SPACE"))
                add(DividerEpoxyModel_().id("ACCOUNT_GIFT_CODE_DIVIDER"))
            }
            add(TwentySpaceEpoxyModel_().id("SETTINGS_20_DP_SPACE_CONTENT"))
            add(AccountMoreHeaderEpoxyModel_().id("SETTINGS_CONTENT_HEADER").header(getString(R.string.common_content)))
            add(TenSpaceEpoxyModel_().id("SETTINGS_10_DP_SPACE_CONTENT"))
            add(
                AccountMoreCellEpoxyModel_()
                    .id("SETTINGS_VIEW_RESTRICTION")
                    .cellTextStart(getString(R.string.common_viewing_restriction))
                    .onCellClickListener {
                        ViewingRestrictionActivity.startActivity(this@SettingsActivity)
                    }
            )
            add(EightSpaceEpoxyModel_().id("SETTINGS_CONTENT_08DP_SPACE"))
            add(DividerEpoxyModel_().id("SETTINGS_CONTENT_DIVIDER"))
            add(TwentySpaceEpoxyModel_().id("SETTINGS_20_DP_SPACE_01"))
            add(AccountMoreHeaderEpoxyModel_().id("SETTINGS_SUPPORT_HEADER").header(getString(R.string.common_support)))
            add(TenSpaceEpoxyModel_().id("SETTINGS_10_DP_SPACE"))
            add(AccountMoreCellEpoxyModel_()
                .id("SETTINGS_HELP_CENTER")
                .cellTextStart(getString(R.string.contextual_help_center))
                .onCellClickListener {
                    CustomTabsHelper.launchUrl(this@SettingsActivity, getString(R.string.inkr_support_center_url))
                }
            )
            add(EightSpaceEpoxyModel_().id("SETTINGS_HELP_08DP_SPACE"))
            add(DividerEpoxyModel_().id("SETTINGS_SUPPORT_DIVIDER"))
            // This spacer sits above whichever section comes next, admin or general, so the
            // General header gets the same top gap either way.
            add(TwentySpaceEpoxyModel_().id("SETTINGS_20DP_SPACE_02"))
            // Admin section: staff e-mail domain and admin rights are both required
            if ((user?.email?.endsWith("staff-one.example") == true || user?.email?.endsWith("staff-two.example") == true || user?.email?.endsWith("staff-three.example") == true) && viewModel.isAdmin) {
                add(AccountMoreHeaderEpoxyModel_().id("SETTINGS_ADMIN_HEADER").header("Admin"))
                add(TenSpaceEpoxyModel_().id("SETTINGS_ADMIN_10_DP_SPACE"))
                add(AccountMoreCellEpoxyModel_()
                    .id("ACCOUNT_ADMIN_TOOL")
                    .cellTextStart("Admin Tools")
                    .onCellClickListener {
                        startActivity(Intent(this@SettingsActivity, AdminToolsActivity::class.java))
                        // Called right after startActivity so the new screen slides up while this
                        // one stays still; the same pairing is repeated for About Us and Terms and
                        // Policies.
                        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                    }
                )
                // This cell has no click listener, so it only displays its two texts.
                add(AccountMoreCellEpoxyModel_()
                    .id("SETTINGS_BUILD_NUMBER")
                    .cellTextStart("Build number")
                    .cellTextEnd("2895")
                )
                add(EightSpaceEpoxyModel_().id("SETTINGS_ADMIN_08DP_SPACE"))
                add(DividerEpoxyModel_().id("SETTINGS_ADMIN_DIVIDER"))
                // Ends the admin section with its own 20dp gap so the General header keeps its
                // spacing when admin is shown.
                add(TwentySpaceEpoxyModel_().id("SETTINGS_20DP_SPACE_03"))
            }
            add(AccountMoreHeaderEpoxyModel_().id("SETTINGS_SUPPORT_GENERAL").header(getString(R.string.common_general)))
            add(TenSpaceEpoxyModel_().id("SETTINGS_10_DP_SPACE_01"))
            // A display-only cell whose end text is a fixed literal rather than a value read at
            // runtime.
            add(AccountMoreCellEpoxyModel_()
                .id("SETTINGS_VERSION")
                .cellTextStart(getString(R.string.common_version))
                .cellTextEnd("2.14.0")
            )
            add(AccountMoreCellEpoxyModel_()
                .id("SETTINGS_ABOUT_US")
                .cellTextStart(getString(R.string.common_about_us))
                .onCellClickListener {
                    startActivity(Intent(this@SettingsActivity, AboutUsActivity::class.java))
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                })
            add(AccountMoreCellEpoxyModel_()
                .id("SETTINGS_TERMS_AND_POLICIES")
                .cellTextStart(getString(R.string.common_terms_and_policies))
                .onCellClickListener {
                    startActivity(Intent(this@SettingsActivity, TermsAndPoliciesActivity::class.java))
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                })
        }

    }
}
