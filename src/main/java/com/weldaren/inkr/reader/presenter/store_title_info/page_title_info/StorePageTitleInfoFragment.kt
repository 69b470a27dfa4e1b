/*
 * Shows a store title's info page: a collapsing header with the title's thumbnail, name,
 * publisher, chapter, read and like counts, above a tab bar and a ViewPager whose pages come from
 * the adapter built by getVersionName. onViewCreated first wires the tabs, the app bar scroll
 * listener and the toolbar buttons, then observes the combined view-model streams and fills the
 * header on each emission, swapping the shimmer skeleton for real content. The explicitOffset
 * field links the two: the observer sets it from the explicit option, and the scroll listener
 * reads it to stretch the fade range. Views are reached through the extension properties at the
 * end, and each access searches the fragment's view again.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.page_title_info

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.ThumbnailWithBadge
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.view.SwipeBackLayout
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import o.BidderTokenProviderApi
import o.NativeAdViewTypeApi
import o.NativeAdApi
import o.CredentialsStaxUnmarshaller
import o.InstallReferrerClient
import o.isAttachedToWindow
import o.requestDelayedModelBuild
import o.setCTATextColor
import o.setPaddingRes
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import o.getVersionName

/**
 * Hosted by an activity that should implement BidderTokenProviderApi, since both the title id and
 * the source name are read from it through the companion helpers.
 */
class StorePageTitleInfoFragment : BaseFragment(), SwipeBackLayout.write {

    /**
     * Resolved through Koin with the title id from titleIdOf as its parameter, so creating it
     * throws when the host activity cannot supply an id.
     */
    internal val viewModel: NativeAdViewTypeApi by viewModel {
        parametersOf(titleIdOf(this))
    }

    /**
     * Lazy, so it is built once on first access and stays null if the fragment had no activity at
     * that moment.
     */
    private val adapter by lazy {
        activity?.let { getVersionName(it, childFragmentManager) }
    }

    /**
     * Extra collapse distance in pixels, either 0 or dp61 as an Int; written by the observer and
     * read by the app bar listener on every offset change.
     */
    private var explicitOffset = 0
    /**
     * Pixel values are computed once from the display density, e.g. density 2 gives 568 for dp284
     * and 122 for dp61; they fall back to 0f if first read without an activity.
     */
    private val dp284 by lazy {
        activity?.run { resources.displayMetrics.density.times(284f) } ?: 0f
    }
    private val dp61 by lazy {
        activity?.run { resources.displayMetrics.density.times(61f) } ?: 0f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store_page_title_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { context ->
            arrayOf(
                R.string.title_info_tab_chapters,
                R.string.title_info_tab_comment
            ).forEachIndexed { index, labelRes ->
                tabLayout.newTab()
                    .setText(getString(labelRes))
                    .apply { tag = index }
                    .also { tabLayout.addTab(it) }
            }
            tabLayout.setupWithViewPager(viewPager)
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = adapter
            // Height the app bar can collapse before the explicit offset is added: dp284 minus the
            // value of 80f.dp(context).
            val standardAppBarHeight = dp284 - 80f.dp(context)
            // All fades are keyed to verticalOffset, which is 0 when fully expanded and grows
            // negative while collapsing.
            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    val collapsedRange = -standardAppBarHeight - explicitOffset
                    // With standardAppBarHeight 408 and explicitOffset 0, collapsedRange is -408,
                    // so an offset of -204 gives 0.5; with explicitOffset 122 the range becomes
                    // -530 and the same offset gives about 0.38.
                    val toolbarAlpha = (verticalOffset / collapsedRange).coerceIn(0f, 1f)
                    toolbarBackground?.alpha = toolbarAlpha
                    statusAreaBg?.alpha = toolbarAlpha
                    // The title only starts fading in once the app bar has scrolled 175px
                    title?.alpha = ((verticalOffset - -175f) / (collapsedRange - -175f)).coerceIn(0f, 1f)
                    // The divider fades out in step with the toolbar fading in, so at toolbarAlpha
                    // 0.5 both are at 0.5.
                    headerDivider?.alpha = 1f - toolbarAlpha
                }
            )
            btnClose.setOnClickListener(OnSingleClickListener { activity?.finish() })
            // Menu
            btnMore.setOnClickListener(OnSingleClickListener {
                // Opens the title menu with both remote stores from the view model, the current
                // source name and a title context that allows seeing user comments.
                CredentialsStaxUnmarshaller.IconCompatParcelizer(
                    context,
                    viewModel.titleRemoteStore,
                    viewModel.configRemoteStore,
                    sourceName(this@StorePageTitleInfoFragment),
                    TitleBottomSheetOption.TitleContext(false, seeUserComment = true)
                )
            })
            // Comment
            btnComment.setOnClickListener(OnSingleClickListener {
                // Comment button action receives the same source name and title store as the menu.
                InstallReferrerClient.`MediaBrowserCompat$CustomActionResultReceiver`(
                    context,
                    sourceName(this@StorePageTitleInfoFragment),
                    viewModel.titleRemoteStore
                )
            })
            explicitContainer.setOnClickListener(OnSingleClickListener {
                activity?.let { it1 -> NativeAdApi.RemoteActionCompatParcelizer(it1) }
            })
        }
        // Emits a pair of the config result and the title info, and is tied to viewLifecycleOwner
        // so updates stop when the view is destroyed.
        combine(
            viewModel.RemoteActionCompatParcelizer,
            viewModel.`MediaBrowserCompat$CustomActionResultReceiver`
        )
            .observe(viewLifecycleOwner) { (result, titleInfo) ->
                activity?.let { context ->
                    val (titleResult, explicitOption) = titleInfo
                    // Updated before any header work so the next scroll event uses the new
                    // collapse range.
                    explicitOffset = if (explicitOption) dp61.toInt() else 0
                    // header ui
                    titleResult.data?.let {
                        // Header fields are filled only when the title result carries data;
                        // otherwise the header keeps its previous content.
                        headerThumbnail.setImageUrl(it.thumbnail.write, it.thumbnail.`MediaBrowserCompat$CustomActionResultReceiver`)
                        headerThumbnail.setMonetizationImage(it.monetizationModel.`MediaBrowserCompat$CustomActionResultReceiver`(false, false,
                            viewModel.IconCompatParcelizer) ?: 0)
                        headerTitle.text = it.name
                        headerPublisher.text = getString(R.string.hero_product_development, viewModel.write?.creator?.name)
                        // The chapter count is used both to pick the plural form and as a format
                        // argument; the middle argument prefers the value built from the first
                        // entry of read and otherwise takes the first name in access$001.
                        headerAudienceChapter.text = resources.getQuantityString(
                            R.plurals.common_x_chapter_with_audience,
                            it.addContentView,
                            requestDelayedModelBuild.IconCompatParcelizer(it.read?.firstOrNull().orEmpty())
                                .RemoteActionCompatParcelizer(context)
                                ?: it.`access$001`.firstOrNull()?.name,
                            it.addContentView
                        )
                        headerReadCount.text = it.getLifecycle.`MediaBrowserCompat$CustomActionResultReceiver`("0.#")
                        headerLikeCount.text = it.addOnContextAvailableListener.`MediaBrowserCompat$CustomActionResultReceiver`("0.#")
                        // Background
                        PaintDrawable()
                            .apply {
                                // The gradient runs top to bottom from color 0 to the color
                                // derived from the thumbnail, and the shader is rebuilt whenever
                                // the drawable is resized.
                                shape = RectShape()
                                shaderFactory = object : ShapeDrawable.ShaderFactory() {
                                    override fun resize(width: Int, height: Int): Shader {
                                        return LinearGradient(
                                            0f,
                                            0f,
                                            0f,
                                            headerBackground.height.toFloat(),
                                            intArrayOf(
                                                0,
                                                isAttachedToWindow.write(it.thumbnail.`MediaBrowserCompat$CustomActionResultReceiver`)
                                                    .IconCompatParcelizer(25)
                                            ),
                                            floatArrayOf(0f, 1f),
                                            Shader.TileMode.MIRROR
                                        )
                                    }
                                }
                            }
                            .also { headerBackground.background = it }
                        // Badge
                        headerBadge.write((it as? setPaddingRes)?.RemoteActionCompatParcelizer(activity, false, 0, false))
                        // Title
                        title.text = it.name
                    }
                    // Falls back to 0 when the title has no data or no count, which keeps the
                    // badge and the count hidden.
                    val totalComment = titleResult.data?.`MediaSessionCompat$Token`?.toInt() ?: 0
                    // The comment button depends only on the enable flag; for example, enabled
                    // with 0 comments shows the button but hides the badge and count, while the
                    // text is still set to "0".
                    btnComment.isVisible = result.data?.read?.enable == true
                    commentBadge.isVisible = result.data?.read?.enable == true && totalComment > 0
                    numberOfComment.isVisible = result.data?.read?.enable == true && totalComment > 0
                    numberOfComment.text = "$totalComment"
                    // Show body
                    // header
                    headerGroup.isVisible = true
                    headerAudienceChapter.isVisible = true
                    headerReadCount.isVisible = true
                    headerLikeCount.isVisible = true
                    headerSkeleton.isVisible = false
                    explicitContainer.isVisible = explicitOption
                    // content
                    fakeTabID.isVisible = false
                    // Handle removed
                    if (titleResult.data?.ParcelableVolumeInfo == true) {
                        comingSoonTag.isVisible = true
                        comingSoonTag.text = "Removed from sale".uppercase()
                        // hiding
                        headerAudienceChapter.isVisible = false
                        headerReadCount.isVisible = false
                        headerLikeCount.isVisible = false
                        btnComment.isVisible = false
                        numberOfComment.isVisible = false
                    }
                }
            }
    }

    /**
     * Calls RemoteActionCompatParcelizer on each child fragment that implements setCTATextColor,
     * skipping others; nothing happens when there are no children.
     */
    fun notifyChildren() {
        childFragmentManager.fragments.forEach {
            if (it is setCTATextColor) it.RemoteActionCompatParcelizer()
        }
    }

    companion object {

        /**
         * Falls back to "title_info" when the host activity is not a BidderTokenProviderApi or has
         * no value.
         */
        fun sourceName(fragment: StorePageTitleInfoFragment) = (fragment.activity as? BidderTokenProviderApi)?.RemoteActionCompatParcelizer?.value ?: "title_info"

        /**
         * Throws when the host is not a BidderTokenProviderApi or its read value is null, which
         * makes creating the view model fail.
         */
        fun titleIdOf(fragment: StorePageTitleInfoFragment) = (fragment.activity as? BidderTokenProviderApi)?.read?.value ?: throw Exception("Title id can't be null")
    }
}

/**
 * Each property runs findViewById on every read without caching, and requireView throws if read
 * before the view is created or after it is destroyed, so these are only usable between
 * onCreateView and onDestroyView.
 */
private val StorePageTitleInfoFragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
private val StorePageTitleInfoFragment.viewPager: ViewPager get() = requireView().findViewById(R.id.viewPager)
private val StorePageTitleInfoFragment.appBarLayout: AppBarLayout get() = requireView().findViewById(R.id.appBarLayout)
private val StorePageTitleInfoFragment.toolbarBackground: View get() = requireView().findViewById(R.id.toolbarBackground)
private val StorePageTitleInfoFragment.statusAreaBg: View get() = requireView().findViewById(R.id.statusAreaBg)
private val StorePageTitleInfoFragment.title: AppCompatTextView get() = requireView().findViewById(R.id.title)
private val StorePageTitleInfoFragment.headerDivider: View get() = requireView().findViewById(R.id.headerDivider)
private val StorePageTitleInfoFragment.btnClose: IconButton get() = requireView().findViewById(R.id.btnClose)
private val StorePageTitleInfoFragment.btnMore: IconButton get() = requireView().findViewById(R.id.btnMore)
private val StorePageTitleInfoFragment.btnComment: IconButton get() = requireView().findViewById(R.id.btnComment)
private val StorePageTitleInfoFragment.explicitContainer: View get() = requireView().findViewById(R.id.explicitContainer)
private val StorePageTitleInfoFragment.headerThumbnail: ThumbnailWithBadge get() = requireView().findViewById(R.id.headerThumbnail)
private val StorePageTitleInfoFragment.headerTitle: AppCompatTextView get() = requireView().findViewById(R.id.headerTitle)
private val StorePageTitleInfoFragment.headerPublisher: AppCompatTextView get() = requireView().findViewById(R.id.headerPublisher)
private val StorePageTitleInfoFragment.headerAudienceChapter: AppCompatTextView get() = requireView().findViewById(R.id.headerAudienceChapter)
private val StorePageTitleInfoFragment.headerReadCount: AppCompatTextView get() = requireView().findViewById(R.id.headerReadCount)
private val StorePageTitleInfoFragment.headerLikeCount: AppCompatTextView get() = requireView().findViewById(R.id.headerLikeCount)
private val StorePageTitleInfoFragment.headerBackground: ConstraintLayout get() = requireView().findViewById(R.id.headerBackground)
private val StorePageTitleInfoFragment.headerBadge: StoreContextAreaView get() = requireView().findViewById(R.id.headerBadge)
private val StorePageTitleInfoFragment.commentBadge: AppCompatImageView get() = requireView().findViewById(R.id.commentBadge)
private val StorePageTitleInfoFragment.numberOfComment: AppCompatTextView get() = requireView().findViewById(R.id.numberOfComment)
private val StorePageTitleInfoFragment.headerGroup: Group get() = requireView().findViewById(R.id.headerGroup)
private val StorePageTitleInfoFragment.headerSkeleton: ShimmerFrameLayout get() = requireView().findViewById(R.id.headerSkeleton)
private val StorePageTitleInfoFragment.fakeTabID: View get() = requireView().findViewById(R.id.fakeTabID)
private val StorePageTitleInfoFragment.comingSoonTag: Chip get() = requireView().findViewById(R.id.comingSoonTag)
