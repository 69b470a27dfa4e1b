/*
 * A ConstraintLayout subclass inflates a perks panel with a header row and two body sections, and
 * exposes setters that each write a text, icon or click handler into a child view and show or hide
 * that view by whether the value is present. configViews is the main entry point. It clears the
 * body views and padding with resetViews, then fills the header and body from the IEPerksData
 * monetization type and whether the user's paid access expired before the current time. The body-1
 * button is wired last, so each branch can first decide whether the caller's handler is kept or
 * dropped.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewIePerksBinding
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.dpToPx

class ViewIEPerks(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added directly under this
     * view; every setter reaches them only through this binding.
     */
    private var binding: ViewIePerksBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_ie_perks,
        this, true
    )

    /**
     * dp7_5 and dp15 stay Float because they feed translationX, while dp10 is truncated to Int
     * because it is used as padding.
     */
    private val dp7_5 = context.dpToPx(7.5f)
    private val dp10 = context.dpToPx(10f).toInt()
    private val dp15 = context.dpToPx(15f)

    init {
        // The header colours are chosen once, at construction, from the theme at that moment; no
        // other code here sets them again.
        val isDarkTheme = ThemeHelper.isDarkTheme(context)

        binding.perksHeaderText.setTextColor(
            if (isDarkTheme) Color.parseColor("#A379FF") else Color.parseColor("#844CFF")
        )
        binding.perksHeaderDivider.setBackgroundColor(
            if (isDarkTheme) Color.parseColor("#7C53F6") else Color.parseColor("#A379FF")
        )

        // Fall back to the alternative saving background if the primary drawable can't be loaded
        try {
            // ContextCompat.getDrawable can throw while resolving the resource, and the catch
            // accepts any Exception, so the alternative drawable is used in any failure case.
            binding.savePercentBackground.background = ContextCompat.getDrawable(
                context, R.drawable.vector_ic_bg_ie_perks_saving
            )
        } catch (e: Exception) {
            binding.savePercentBackground.background = ContextCompat.getDrawable(
                context, R.drawable.vector_ic_bg_ie_perks_saving_alt
            )
        }
    }

    fun setHeaderStartIcon(@DrawableRes resId: Int) {
        binding.perksHeaderStartIcon.setImageResource(resId)
    }

    fun setHeaderText(text: String?) {
        binding.perksHeaderText.text = text
    }

    /**
     * A resId of 0 hides the container. The translation is posted rather than applied now, so it
     * reads the visibility of icon 2 and the saving badge when the task runs. In the MIXED
     * non-bundle branch those two are set after this call, so their new state is what gets read.
     */
    fun setHeaderEndIcon1(@DrawableRes resId: Int) {
        binding.perksHeaderEndIcon1.setImageResource(resId)
        binding.perksHeaderEndIcon1Container.isVisible = resId != 0
        binding.perksHeaderEndIcon1Container.post {
            // When another badge follows this icon, it is shifted 15dp; when it stands alone, it
            // is shifted 7.5dp.
            if (binding.perksHeaderEndIcon2Container.isVisible || binding.savePercentContainer.isVisible) {
                binding.perksHeaderEndIcon1Container.translationX = dp15
            } else {
                binding.perksHeaderEndIcon1Container.translationX = dp7_5
            }
        }
    }

    fun setHeaderEndIcon2(@DrawableRes resId: Int) {
        binding.perksHeaderEndIcon2.setImageResource(resId)
        binding.perksHeaderEndIcon2Container.isVisible = resId != 0
    }

    /**
     * Both null and "" hide the whole badge container, not only the text.
     */
    fun setHeaderSaving(save: String?) {
        binding.savePercentText.text = save
        binding.savePercentContainer.isVisible = !save.isNullOrEmpty()
    }

    fun setBody1Title(title: String?) {
        binding.perksBody1Title.text = title
        binding.perksBody1Title.isVisible = !title.isNullOrEmpty()
    }

    fun setBody1Subtitle(subtitle: String?) {
        binding.perksBody1Subtitle.text = subtitle
        binding.perksBody1Subtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    /**
     * A null handler hides btnWrapper, so the button is visible only while a handler has been
     * passed.
     */
    fun setBody1BtnClick(click: ((View) -> Unit)?) {
        binding.btnWrapper.setOnSingleClickListener(click)
        binding.btnWrapper.isVisible = click != null
    }

    /**
     * Does the same work as setBody1Title, setBody1Subtitle and setBody1BtnClick together, but
     * sets both texts and the listener before changing any visibility.
     */
    fun setBody1Data(title: String?, subtitle: String?, click: ((View) -> Unit)?) {
        binding.perksBody1Title.text = title
        binding.perksBody1Subtitle.text = subtitle
        binding.btnWrapper.setOnSingleClickListener(click)
        binding.perksBody1Title.isVisible = !title.isNullOrEmpty()
        binding.perksBody1Subtitle.isVisible = !subtitle.isNullOrEmpty()
        binding.btnWrapper.isVisible = click != null
    }

    fun setBody2BtnClick(click: ((View) -> Unit)?) {
        binding.perksBody2Btn.setOnSingleClickListener(click)
        binding.perksBody2Btn.isVisible = click != null
    }

    fun setBody2Title(title: String?) {
        binding.perksBody2Title.text = title
        binding.perksBody2Title.isVisible = !title.isNullOrEmpty()
    }

    fun setBody2OfferEnd(offerEnd: String?) {
        binding.perksBody2OfferEnd.text = offerEnd
        binding.perksBody2OfferEnd.isVisible = !offerEnd.isNullOrEmpty()
    }

    /**
     * INVISIBLE, unlike GONE, keeps the header background and divider in the layout, so removing
     * the look does not change the header's height.
     */
    fun hideBgAndBorder() {
        binding.container.background = null
        binding.perksHeaderBackgroundColor.visibility = View.INVISIBLE
        binding.perksHeaderDivider.visibility = View.INVISIBLE
    }

    /**
     * One tint is shared by the two end-icon containers and the saving badge, so all three always
     * match.
     */
    fun setIconBackground(@ColorRes resId: Int) {
        val colorState = ColorStateList.valueOf(ContextCompat.getColor(context, resId))
        binding.perksHeaderEndIcon1Container.backgroundTintList = colorState
        binding.perksHeaderEndIcon2Container.backgroundTintList = colorState
        binding.savePercentContainer.backgroundTintList = colorState
    }

    /**
     * Hides only the body views and clears the container padding; the header badges are left as
     * they are, which is why the MIXED bundle branch hides them itself.
     */
    private fun resetViews() {
        binding.perksBody1Title.isVisible = false
        binding.perksBody1Subtitle.isVisible = false
        binding.btnWrapper.isVisible = false
        binding.perksBody2Title.isVisible = false
        binding.perksBody2OfferEnd.isVisible = false
        binding.perksBody2Btn.isVisible = false
        binding.container.setPaddingRelative(0, 0, 0, 0)
    }

    /**
     * Null data returns before resetViews, so the views keep whatever the previous call showed.
     */
    fun configViews(iePerksData: IEPerksData?, body1BtnClick: (((View) -> Unit)?) = null, body2BtnClick: (((View) -> Unit)?) = null) {
        if (iePerksData == null) return

        // A local copy, so branches that show no body-1 text can drop the button handler without
        // changing the parameter.
        var body1Click = body1BtnClick

        // The user had a subscription that has already expired
        val isUserCancelled = iePerksData.paymentUserInfo?.expiredAt?.time != null &&
            (iePerksData.paymentUserInfo?.expiredAt?.time ?: 0L) < System.currentTimeMillis()

        // Must run before the setters below; otherwise body views or padding left over from an
        // earlier configViews call would stay visible.
        resetViews()
        setHeaderStartIcon(
            if (iePerksData.monetizationType == MonetizationType.SUBSCRIPTION_ONLY)
                R.drawable.vector_ic_ie_perks_exclusive
            else R.drawable.vector_ic_ie_perks
        )

        setHeaderText(
            if (iePerksData.monetizationType == MonetizationType.SUBSCRIPTION_ONLY)
                context.getString(R.string.inkr_extra_exclusive_title)
            else context.getString(R.string.inkr_extra_perks_title)
        )
        // Any other monetization type gets only the header icon and text set above; its body views
        // stay hidden from resetViews.
        when (iePerksData.monetizationType) {
            MonetizationType.COIN_ONLY -> {
                // For example, ieSaving 20 gives "-20%", while 0 or a negative value passes null
                // and hides the badge.
                setHeaderSaving(
                    if (iePerksData.ieSaving <= 0) null else "-${iePerksData.ieSaving}%"
                )
                // Only a title is shown here and no subtitle, and body1Click is kept, so a
                // cancelled user also gets the button.
                if (isUserCancelled)
                    setBody1Title(
                        context.getString(
                            R.string.get_inkr_extra_again_to_enjoy_saving,
                            iePerksData.ieSaving
                        )
                    )
            }

            MonetizationType.MIXED -> {
                if (iePerksData.allowSubscriberBundlePurchase) {
                    // All three badges are hidden first, so after setHeaderEndIcon1 only icon 1 is
                    // visible and its posted check picks the 7.5dp shift.
                    binding.perksHeaderEndIcon1Container.isVisible = false
                    binding.perksHeaderEndIcon2Container.isVisible = false
                    binding.savePercentContainer.isVisible = false
                    setHeaderEndIcon1(R.drawable.vector_ic_ie_perks_bundle_saving)

                    // Both conditions are needed: for example, an expired user with 3
                    // sub-purchased chapters out of numOfChapters 40 gets a title formatted with 3
                    // and 40, and a plural subtitle chosen by 3.
                    if (isUserCancelled &&
                        iePerksData.numOfChapterPurchasedBySub > 0
                    ) {
                        setBody1Title(
                            context.getString(
                                R.string.get_inkr_extra_again_to_read_x_over_y_chapters_free,
                                iePerksData.numOfChapterPurchasedBySub,
                                iePerksData.numOfChapters
                            )
                        )
                        setBody1Subtitle(
                            context.resources.getQuantityString(
                                R.plurals.x_chapter_were_previously_accessible_with_special_deal,
                                iePerksData.numOfChapterPurchasedBySub,
                                iePerksData.numOfChapterPurchasedBySub
                            )
                        )
                    } else body1Click = null

                    // The body-2 section appears only for a current extra user on a title with
                    // ieSaving exactly 100 that still has locked chapters.
                    if (iePerksData.paymentUserInfo?.isInkrExtraUser == true
                        && iePerksData.ieSaving == 100
                        && iePerksData.numOfLockedChapter > 0
                    ) {
                        setBody2Title(context.getString(R.string.member_can_unlock_all_to_save_100))
                        setBody2BtnClick(body2BtnClick)

                        when {
                            // The offer-end line is shown only while the scheduled sale is on and
                            // the sale's target config requires subscribers to buy all chapters
                            // but the original config does not.
                            iePerksData.titleScheduledMonetizationConfig?.isSaleOn() == true
                                    && iePerksData.titleScheduledMonetizationConfig?.targetConfig?.requireSubscriberToPurchaseAll == true
                                    && iePerksData.titleScheduledMonetizationConfig?.originalConfig?.requireSubscriberToPurchaseAll == false -> {
                                // With the offer line present, the bottom padding stays 0; without
                                // it, the else branch adds 10dp below the body-2 section.
                                binding.container.setPaddingRelative(0, 0, 0, 0)
                                setBody2OfferEnd(
                                    context.getString(
                                        R.string.sale_offer_ends_in,
                                        RelativeDateTimeFormatter.getFormattedDate(
                                            context,
                                            RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                            iePerksData.titleScheduledMonetizationConfig?.endDate!!,
                                        )
                                    )
                                )
                            }

                            else -> binding.container.setPaddingRelative(0, 0, 0, dp10)
                        }
                    }
                } else {
                    // These three values are presence flags, not counts: each is true only when
                    // its field is positive or non-zero.
                    val numOfSubChapters = iePerksData.numOfSubChapters > 0
                    val subscriberAccessTimeInSecs = iePerksData.subscriberAccessTimeInSecs != 0L
                    val savePercent = iePerksData.ieSaving > 0

                    setHeaderEndIcon1(if (numOfSubChapters) R.drawable.vector_ic_ie_perks_free else 0)
                    setHeaderEndIcon2(if (subscriberAccessTimeInSecs) R.drawable.vector_ic_ie_perks_temp else 0)
                    setHeaderSaving(if (savePercent) "-${iePerksData.ieSaving}%" else null)

                    // The title counts numOfSubLockedChapters, while the subtitle is pluralised
                    // and formatted with numOfSubChapters, so the two numbers can differ.
                    if (isUserCancelled && iePerksData.numOfSubLockedChapters > 0) {
                        setBody1Title(
                            context.getString(
                                R.string.get_inkr_extra_again_to_read_x_chapters_free,
                                iePerksData.numOfSubLockedChapters
                            )
                        )
                        setBody1Subtitle(
                            context.resources.getQuantityString(
                                R.plurals.x_chapter_were_previously_accessible_with_inkr_extra,
                                iePerksData.numOfSubChapters,
                                iePerksData.numOfSubChapters
                            )
                        )
                    } else body1Click = null
                }
            }

            MonetizationType.SUBSCRIPTION_ONLY -> {
                // Any expired user with at least one sub chapter gets a fixed title plus a plural
                // subtitle; everyone else has the button handler dropped.
                if (isUserCancelled && iePerksData.numOfSubChapters > 0) {
                    setBody1Title(context.getString(R.string.get_inkr_extra_again_to_read_all_chapters_free))
                    setBody1Subtitle(
                        context.resources.getQuantityString(
                            R.plurals.x_chapter_were_previously_accessible_with_inkr_extra,
                            iePerksData.numOfSubChapters,
                            iePerksData.numOfSubChapters
                        )
                    )
                } else body1Click = null
            }

            else -> {}
        }

        // The button appears only for an expired user, and only if the branch above did not clear
        // body1Click. For example, in COIN_ONLY the caller's handler passes through unchanged.
        setBody1BtnClick(if (isUserCancelled) body1Click else null)
    }
}
