/*
 * Builds the section views for a store page and fades a custom toolbar and status-bar area as a
 * prominent header pager scrolls out of view. onCreateView inflates the binding, and onViewCreated
 * gives the toolbar and status areas their own color drawables and sizes the status spacer. Each
 * scroll measures the header's on-screen bottom edge and passes it to updateToolbar, which turns
 * it into a 0–255 alpha, then shifts the current banner image for a parallax effect.
 * updateStatusColor pushes new colors to the view model and forces the toolbar to restyle. The
 * offset buffer, the cached alpha and the first-pass flag are shared between these paths.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.utils.SystemBarUtils
import com.briravia.ui.kit.utils.interpolate
import com.briravia.ui.kit.utils.isLightColor
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentStoreIeBinding
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners.StoreIEBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners.StoreIEBannerSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentIESectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseBannerSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.view.StoreProminentPager
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.colorBackground4
import com.weldaren.inkr.reader.utils.colorFillTertiary
import com.weldaren.inkr.reader.utils.colorLabelPrimary
import com.weldaren.inkr.reader.utils.colorLabelQuaternaryDark
import com.weldaren.inkr.reader.utils.colorLabelQuaternaryLight
import com.weldaren.inkr.reader.utils.correctStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreIEFragment : Hilt_StoreIEFragment<StoreIEViewModel>() {

    /**
     * Assigned in onCreateView, so any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentStoreIeBinding

    override val viewModel: StoreIEViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_store_ie

    /**
     * Stays 0, which is transparent, until updateStatusColor runs. It is the back button's
     * background color at toolbar alpha 0.
     */
    private var actionBackgroundColor = 0

    override var allowPullRefresh: Boolean = true

    /**
     * Resolved once on first access. If the fragment has no context then, it stays 0 for the
     * fragment's lifetime.
     */
    private val colorStatusBar: Int by lazy {
        context?.let { ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_status_bar) } ?: 0
    }

    /**
     * Scratch buffer for getLocationOnScreen, where index 1 is the screen y. It is overwritten on
     * every call, so read it right after filling it.
     */
    private val offset = IntArray(2)

    override fun getPrefetchSize(): Int = DeviceInfo.prefetchSize(context)

    /**
     * Forces updateToolbar to apply styling on the first scroll pass, even when the alpha equals
     * the cached starting value of 0.
     */
    private var firstTimeCreated = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentStoreIeBinding.inflate(inflater, container, false)
        .apply {
            viewBinding = this
        }.root

    /**
     * The first matching `is` branch wins, so a model that fits several types gets the earliest
     * branch's view. Unknown models return null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is StoreProminentSectionEmbedViewModel -> {
                StoreProminentIESectionView(sectionEmbedViewModel, this, "ie_great_savings")
            }

            is ContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is StoreContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)

            is StoreIEBannerEmbedSectionViewModel -> StoreIEBannerSectionView(
                sectionEmbedViewModel,
                this,
                "store_ie_banner"
            )

            is StoreExploreBannerEmbedSectionViewModelImpl -> {
                StoreBrowseBannerSectionView(sectionEmbedViewModel, this, "inkr_extra_page")
            }

            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        viewBinding.toolbarHome.background = ColorDrawable(context.colorBackground4())
        viewBinding.statusAreaBg.background = ColorDrawable(context.colorBackground4())
        // Each area gets a separate ColorDrawable, so updateToolbar can set their alphas without
        // the areas affecting each other.
        viewBinding.statusAreaFg.background = ColorDrawable(colorStatusBar)

        // Makes the spacer exactly as tall as the system status bar, so the toolbar starts below
        // it.
        viewBinding.statusBarAreaId.updateLayoutParams {
            height = SystemBarUtils.getStatusBarHeight(viewBinding.statusBarAreaId.context)
        }
        // If statusAreaBg is not inside statusBarAreaId, findViewById returns null and nothing is
        // hidden.
        viewBinding.statusBarAreaId.findViewById<View>(R.id.statusAreaBg)?.visibility = View.GONE
        viewBinding.btnBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onRecyclerViewScroll() {
        super.onRecyclerViewScroll()
        val recy = recyclerView
        val headerView = recy?.findViewById<StoreProminentPager>(R.id.prominentId)
        // The header is absent once it has been recycled off-screen. Passing 0, which is below the
        // toolbar's bottom, makes the toolbar fully opaque.
        if(headerView == null){
            updateToolbar(0)
        }else {
            headerView.getLocationOnScreen(offset)
            updateToolbar(offset[1] + headerView.height)
        }
        firstTimeCreated = false

        // Vertical parallax: shift the current banner image by a fraction of its screen position
        val currentImageView = headerView?.currentView()?.findViewById<View>(R.id.imgBanner)
        if (currentImageView is AppCompatImageView) {
            if (currentImageView.scaleType != ImageView.ScaleType.MATRIX) {
                currentImageView.scaleType = ImageView.ScaleType.MATRIX
            }
            // Reuses offset, which is safe because updateToolbar has already consumed the header's
            // position.
            currentImageView.getLocationOnScreen(offset)
            // The matrix is reset first so translations do not pile up across scroll events.
            val mat = imgMatrix.apply { reset() }
            // An image top at y=500 shifts up 100 px, and one at y=-200 shifts down 40 px.
            mat.setTranslate(0f, -(offset[1]).toFloat() * 0.2f)
            currentImageView.imageMatrix = mat
        }
    }

    fun updateStatusColor(@ColorInt textColor: Int, @ColorInt backgroundColor: Int) {
        viewModel.updateColor(textColor, backgroundColor)

        // Sets the back button's background color at toolbar alpha 0, used by updateToolbar's
        // interpolation.
        actionBackgroundColor = if (!viewModel.prominentTextColor.isLightColor()) {
            colorLabelQuaternaryLight()
        } else {
            colorLabelQuaternaryDark()
        }
        val headerView = recyclerView?.findViewById<View>(R.id.prominentId)
        if(headerView != null) {
            headerView.getLocationOnScreen(offset)
            // forced=true reapplies the colors even when the alpha is unchanged. If the header is
            // not attached, the new colors appear only on the next scroll.
            updateToolbar(offset[1] + headerView.height, true)
        }
    }

    /**
     * Last alpha applied to the toolbar views, in the range 0..255.
     */
    private var currentToolbarAlpha = 0
    private var imgMatrix = Matrix()
    private fun updateToolbar(offsetY: Int, forced: Boolean = false) {
        val heightZero = viewBinding.toolbarHome.bottom
        val headerView = recyclerView?.findViewById<View>(R.id.prominentId)
        // Falls back to 1 when the header is missing.
        val maxValue = (headerView?.height ?: 1).toFloat()
        // Toolbar alpha fades from opaque to transparent as the header scrolls below the toolbar
        val average = if (offsetY >= heightZero) {
            // With heightZero=150 and a header height of 600, offsetY=375 gives 1-225/450=0.5, so
            // textInt=127. offsetY=150 gives 255, and offsetY=600 gives 0.
            1 - (offsetY - heightZero) / (maxValue - heightZero)
        } else 1f
        var textInt = (average * 255).toInt()
        if (textInt < 0) textInt = 0
        if (textInt > 255) textInt = 255

        val overlayId = recyclerView?.findViewById<View>(R.id.overlayId)
        // The overlay alpha is updated on every call, while the rest of the styling below only
        // runs when something changed.
        overlayId?.alpha = textInt/255f

        if (textInt != currentToolbarAlpha || firstTimeCreated || forced) {
            // Without an activity it returns before caching, so the next call tries again.
            val ctx = activity ?: return

            val iconInt = viewModel.prominentTextColor
            // Blends between the header's text color and the theme label color, using textInt/255
            // as the fraction.
            viewBinding.btnBack.iconColor = iconInt.interpolate(textInt/255f, ctx.colorLabelPrimary())
            viewBinding.btnBack.setBackgroundColor(actionBackgroundColor.interpolate(textInt/255f, ctx.colorFillTertiary()))
            viewBinding.btnBack.invalidate()

            val overlayId = recyclerView?.findViewById<View>(R.id.overlayId)
            overlayId?.alpha = textInt/255f
            viewBinding.toolbarHome.background.alpha = textInt
            viewBinding.statusAreaBg.background.alpha = textInt
            viewBinding.statusAreaFg.background.alpha = textInt
            viewBinding.title.alpha = textInt/255f
            // Receives whether the toolbar is fully opaque and whether the header text color is
            // something other than white.
            ctx.correctStatusBarColor(textInt == 255, viewModel.prominentTextColor != Color.WHITE)
            // Cached only after all styling has been applied, so a skipped pass is not mistaken
            // for an applied one.
            currentToolbarAlpha = textInt
        }
    }
}
